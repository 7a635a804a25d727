/*
 * Cancel handle that removes a posted runnable from the host view's handler; removing one that
 * already ran or was never posted has no effect.
 */
package unnamed;

public final class CancelableRunnable implements CancelHandle {
    public final ViewHost host;
    public final Runnable runnable;

    public CancelableRunnable(ViewHost viewHost, Runnable runnable) {
        this.host = viewHost;
        this.runnable = runnable;
    }

    @Override // unnamed.CancelHandle
    public final void cancel() {
        Runnable runnable = this.runnable;
        this.host.handler.removeCallbacks(runnable);
    }
}
