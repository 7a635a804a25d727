/*
 * Completion handler for a data store scope. Given the cause, which may be null, it first runs the
 * stored callback, then closes the shared cancellable state with that cause, and then empties its
 * queue, failing each waiting update request.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelDataStoreUpdate extends LambdaBase implements Callback {
    public final ActionAdapter onComplete;
    public final ApprovalRowState scope;

    public CancelDataStoreUpdate(ActionAdapter actionAdapter, ApprovalRowState approvalRowState) {
        super(1);
        this.onComplete = actionAdapter;
        this.scope = approvalRowState;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        this.onComplete.invoke(th);
        CancellableState cancellableState = (CancellableState) this.scope.job;
        cancellableState.close(th, false);
        UnitValue unit;
        UnitValue next;
        // Drain the queue and fail every update request still waiting in it.
        do {
            Object item = ResultBox.unbox(cancellableState.poll());
            unit = UnitValue.INSTANCE;
            // A null poll result ends the loop; any non-null item, of any kind, is taken off and
            // the loop goes on.
            if (item == null) {
                next = null;
            } else {
                Pending pending = (Pending) item;
                // Only pending update requests are completed, and other items are dropped. A null
                // cause becomes a CancellationException; otherwise the same throwable is passed
                // on.
                if (pending instanceof PendingRequest) {
                    ((PendingRequest) pending).deferred
                            .completeExceptionally(th == null
                            ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                            : th);
                }
                next = unit;
            }
        } while (next != null);
        return unit;
    }
}
