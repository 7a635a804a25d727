/*
 * Collects restored states and saves each one as the host's stored row. A state with no workspaces
 * and a cursor at or below 0 is skipped. Otherwise the state is marked not stale, encoded as JSON
 * and stored with its cursor and the current time. The write runs in the host's database block,
 * and the suspended marker is passed through.
 */
package unnamed;
import kotlin.Unit;

import com.privinix.mobile.protocol.PrivinixState;
import com.privinix.mobile.protocol.ModelsKt;

public final class StateCollector implements FlowSink {
    public final HostRepository store;
    public final HostEntry key;

    public StateCollector(HostRepository store, HostEntry key) {
        this.store = store;
        this.key = key;
    }

    @Override
    public final Object emit(Object obj, Resumable continuation) {
        PrivinixState restored = (PrivinixState) obj;
        if (restored.getSnapshot().getWorkspaces().isEmpty() && restored.getCursor() <= 0) {
            return Unit.INSTANCE;
        }
        HostRepository repo = this.store;
        HostEntry h = this.key;
        HostStore hs = repo.storeFor(h.hostId);
        // The row uses the wall-clock time in milliseconds at emit time.
        RawState row = new RawState(
                h.hostId,
                ModelsKt.getHmpJson().encode(PrivinixState.Companion.serializer(), restored.markStale(false)),
                restored.getCursor(),
                System.currentTimeMillis()
        );
        Object result = Arrangements.runInDatabase(continuation, hs.db, false, true, new MultiBlock(hs, row, (byte) 10));
        return result == SuspendMarkers.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
