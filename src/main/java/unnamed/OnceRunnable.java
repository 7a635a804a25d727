/*
 * A runnable that forwards one lifecycle event to its dispatcher at most once, no matter how often
 * it runs.
 */
package unnamed;

public final class OnceRunnable implements Runnable {
    public boolean hasRun;
    public final LifecycleDispatcher owner;
    public final LifecycleEvent event;

    public OnceRunnable(LifecycleDispatcher lifecycleRegistry, LifecycleEvent event) {
        this.owner = lifecycleRegistry;
        this.event = event;
    }

    @Override
    public final void run() {
        if (!this.hasRun) {
            this.owner.handleEvent(this.event);
            // The flag is set only after handleEvent returns, so if handling throws, a later run
            // tries again.
            this.hasRun = true;
        }
    }
}
