/*
 * Applies lifecycle events to the target in one of two ways, chosen by kind. Kind 0 passes the
 * event's target state to a Handler2 as its host state. When the handler has a graph, it also sets
 * that state on each back stack item and calls updateState on each. Any other kind sets a started
 * flag: true on ON_START and false on ON_STOP.
 */
package unnamed;

public final class LifecycleAdapter implements StateObserver {
    public final byte kind;
    public final Object target;

    public LifecycleAdapter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(EventSource source, LifecycleEvent event) {
        switch (this.kind) {
            case 0 -> {
                Handler2 handler = (Handler2) this.target;
                handler.hostState = event.targetState();
                if (handler.graph != null) {
                    // Each item gets the new host state before its updateState call.
                    for (Object element : CollectionUtils.toArrayList(handler.backStack)) {
                        ListItem item = (ListItem) element;
                        item.hostState = event.targetState();
                        item.updateState();
                    }
                }
            }
            default -> {
                StartTracker holder = (StartTracker) this.target;
                // Events other than start and stop leave started unchanged.
                if (event == LifecycleEvent.ON_START) {
                    holder.started = true;
                } else if (event == LifecycleEvent.ON_STOP) {
                    holder.started = false;
                }
            }
        }
    }
}
