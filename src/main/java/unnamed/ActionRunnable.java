/*
 * Runs one action on a TaskHolder, chosen at construction by kind: kind 0 completes the holder,
 * and any other kind cancels its future.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final byte kind;
    public final TaskHolder target;

    public ActionRunnable(TaskHolder target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        byte k = this.kind;
        TaskHolder holder = this.target;
        // Only 0 completes; 1 or any other byte reaches the cancel branch.
        switch (k) {
            case 0:
                holder.complete();
                return;
            default:
                {
                    holder.future.cancel(true);
                    return;
                }
        }
    }
}
