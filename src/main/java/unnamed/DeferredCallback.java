/*
 * Runnable that reports a session's index to list callbacks: kind 0 calls onDismissed, and any
 * other kind calls onSelected.
 */
package unnamed;

public final class DeferredCallback
implements Runnable {
    public final byte kind;
    public final ListEventCallbacks target;
    public final Session slot;

    public DeferredCallback(ListEventCallbacks listEventCallbacks, SessionUtils sessionUtils, Session session, byte kind) {
        this.kind = kind;
        this.target = listEventCallbacks;
        this.slot = session;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                // The index is looked up when run executes, not when the callback is built, so it
                // reflects the session's position at that moment.
                int index = SessionUtils.indexOf(this.slot);
                this.target.onSelected(index);
                return;
            }
            // Case 0 leaves the switch and reaches the dismiss call below.
            case 0: 
        }
        int index = SessionUtils.indexOf(this.slot);
        this.target.onDismissed(index);
    }
}
