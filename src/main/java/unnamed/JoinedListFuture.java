/*
 * Joins a list of observable futures into one future whose value is the list of their results in
 * input order. Each input gets an ElementListener that knows its index, and the results list is
 * pre-filled with nulls so those listeners can write by position. The remaining counter starts at
 * the input count. The combined value, cancellation and completion all go through valueFuture.
 * With allMustSucceed, one failing input lets get stop waiting on the rest.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class JoinedListFuture implements ObservableFuture {
    public ArrayList futures;
    public ArrayList results;
    public final boolean allMustSucceed;
    public final AtomicInteger remaining;
    public final AdapterFuture valueFuture;
    public ResultCompleter callback;

    public JoinedListFuture(ArrayList futures, boolean allMustSucceed, TaskExecutor executor) {
        this.futures = futures;
        this.results = new ArrayList(futures.size());
        this.allMustSucceed = allMustSucceed;
        this.remaining = new AtomicInteger(futures.size());
        // The combined future is built from a resolver on this object, and listeners added later
        // attach to its delegate.
        this.valueFuture = FutureAdapters.fromResolver(new MultiResolver(this, (byte) 9));
        addListener(new MultiRunnable(this, (byte) 2), TaskExecutor.direct());
        if (this.futures.isEmpty()) {
            // With no inputs, the result completes at once with an empty list and no listeners are
            // attached.
            callback.set(new ArrayList(this.results));
            return;
        }
        for (int i = 0; i < this.futures.size(); i++) {
            this.results.add(null);
        }
        ArrayList futs = this.futures;
        for (int i = 0; i < futs.size(); i++) {
            ObservableFuture future = (ObservableFuture) futs.get(i);
            // Each listener runs on the given executor and carries its index, so results keep
            // input order whatever order they finish in.
            future.addListener(new ElementListener(this, i, future), executor);
        }
    }

    @Override
    public void addListener(Runnable runnable, Executor executor) {
        valueFuture.delegate.addListener(runnable, executor);
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        ArrayList list = futures;
        // The inputs are cancelled first and then the combined future, whose result is returned. A
        // null futures list skips the first step.
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                Object future = list.get(i);
                ((ObservableFuture) future).cancel(mayInterrupt);
            }
        }
        return valueFuture.cancel(mayInterrupt);
    }

    @Override
    public Object get() {
        try {
            ArrayList list = futures;
            if (list != null && !isDone()) {
                int size = list.size();
                int i = 0;
                // Waits on each input first, so that an input's failure surfaces before the combined value.
                loop:
                while (i < size) {
                    Object element = list.get(i);
                    i++;
                    Future future = (ObservableFuture) element;
                    while (!future.isDone()) {
                        try {
                            future.get();
                        } catch (Error error) {
                            throw error;
                        } catch (InterruptedException interruptedException) {
                            throw interruptedException;
                        } catch (Throwable failure) {
                            // When all inputs must succeed, the first failure ends the wait and
                            // control falls through to the combined future. Otherwise a failed
                            // input is ignored and the loop moves to the next one.
                            if (allMustSucceed) {
                                break loop;
                            }
                        }
                    }
                }
            }
            return (List) valueFuture.delegate.get();
        } catch (Throwable throwable) {
            // Rethrows any throwable unchanged, checked or not, without declaring it.
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean isCancelled() {
        return valueFuture.isCancelled();
    }

    @Override
    public boolean isDone() {
        return valueFuture.delegate.isDone();
    }

    @Override
    public Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        // The timed form waits on the combined future only, without first waiting on each input.
        return (List) valueFuture.delegate.get(timeout, timeUnit);
    }

    /**
     * Generic cast trick: T is inferred as unchecked, so a checked exception is thrown without
     * wrapping. The declared return value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
