/*
 * Gives subclasses a Runnable base that carries a mutable time value and a lastEntry flag, both
 * set by the constructor, while subclasses supply run.
 */
package unnamed;

public abstract class TimedRunnable implements Runnable {
    public long time = 0L;
    public boolean lastEntry = false;

    public TimedRunnable(long time, boolean lastEntry) {
        this.time = time;
        this.lastEntry = lastEntry;
    }
}
