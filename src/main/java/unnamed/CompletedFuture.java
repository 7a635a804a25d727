package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * ScheduledTask's base, which the first commit lacks (written from it): a future already completed with
 * the value it is given. A raw Future in Java, as ScheduledTask implements the raw ScheduledFuture.
 */
public abstract class CompletedFuture implements Future {
    public final Object value;
    public final byte kind;

    public CompletedFuture(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() {
        return value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        return value;
    }
}
