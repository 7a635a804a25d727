/*
 * Job frame that absorbs cancellation from a child when the cause is a CancelSignal, reporting it
 * as handled without cancelling itself. Any other child failure goes to cancelImpl, and its result
 * is what this method returns.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class CancellableJob extends ResumableFrame {
    public CancellableJob(Continuation continuation, FlowCollector collector) {
        super(continuation, collector);
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        if (!(th instanceof CancelSignal)) {
            return cancelImpl(th);
        }
        return true;
    }
}
