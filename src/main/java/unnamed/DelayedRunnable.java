/*
 * Pairs a Runnable with the time handed to BaseTask; run() simply delegates to it and toString()
 * appends it to the base text.
 */
package unnamed;

public final class DelayedRunnable extends BaseTask {
    public final Runnable runnable;

    public DelayedRunnable(long when, Runnable runnable) {
        super(when);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }

    @Override
    public final String toString() {
        return new StringBuilder(super.toString()).append(this.runnable).toString();
    }
}
