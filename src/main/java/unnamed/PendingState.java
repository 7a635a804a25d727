/*
 * Pairs an atomic slot, empty at first, with a StateStore queue.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingState {
    public final AtomicReference current = new AtomicReference(null);
    public final StateStore queue = new StateStore();
}
