/*
 * Forwards list dismiss and scroll callbacks to the shared scheduled executor from CheckoutScreen,
 * each wrapped in a new ScrollTask that holds this callback object.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class BackgroundScheduler extends ListEventCallbacks {
    @Override
    public final void onDismissed(int i) {
        ScheduledExecutorService scheduledExecutor = CheckoutScreen.getScheduledExecutor();
        ScrollTask scrollTask = new ScrollTask(this);
        // execute runs the task with no delay, on an executor thread rather than the caller's.
        scheduledExecutor.execute(scrollTask);
    }

    @Override
    public final void onScrolled(int i, int i2) {
        ScheduledExecutorService scheduledExecutor = CheckoutScreen.getScheduledExecutor();
        ScrollTask scrollTask = new ScrollTask(this, i2);
        scheduledExecutor.execute(scrollTask);
    }

}
