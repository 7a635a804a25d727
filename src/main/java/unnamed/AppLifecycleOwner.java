/*
 * Single shared lifecycle owner that turns activity resume calls into one ON_RESUME event on its
 * LifecycleTracker. It counts resumed activities, and only the first of them acts. If a pause has
 * not yet been dispatched, that resume cancels the pause instead of emitting a new event.
 */
package unnamed;

import android.os.Handler;

public final class AppLifecycleOwner implements LifecycleProvider {
    public static final AppLifecycleOwner instance = new AppLifecycleOwner();
    public int startedCount;
    public int resumedCount;
    public Handler handler;
    public boolean paused = true;
    public boolean stopped = true;
    public final LifecycleTracker registry = new LifecycleTracker(this, true);
    public final DeferredTask pauseTask = new DeferredTask(this, (byte) 7);
    public final DispatchListener listener = new DispatchListener(this, (byte) 0);

    /**
     * Only the step from zero to one resumed activity does anything, so a second overlapping
     * resume is just counted. The paused flag starts true, so the first call dispatches ON_RESUME
     * and clears it.
     */
    public final void activityResumed() {
        int i = this.resumedCount + 1;
        this.resumedCount = i;
        if (i == 1) {
            if (!this.paused) {
                // A pause is still pending, so cancel it instead of dispatching a new resume.
                Handler handler = this.handler;
                handler.removeCallbacks(this.pauseTask);
            } else {
                this.registry.handleEvent(LifecycleEvent.ON_RESUME);
                this.paused = false;
            }
        }
    }

    @Override
    public final LifecycleTracker getLifecycle() {
        return this.registry;
    }
}
