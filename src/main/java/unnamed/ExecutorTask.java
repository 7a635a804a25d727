/*
 * Runnable whose kind byte picks one of four jobs: scheduling a WorkSpec through a delayed-work
 * tracker, draining a task queue, running a runnable and then releasing a lock, or moving a
 * future's outcome into a pending result. target and current hold the objects for that kind, and
 * the queue job overwrites current with each task it polls.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class ExecutorTask implements Runnable {
    public final byte kind;
    public final Object target;
    public Object current;

    public ExecutorTask(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.target = obj;
        this.current = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        int i = 0;
        // Kind 0 treats target as the tracker and current as the WorkSpec, logs the spec's id and
        // hands the spec to the tracker's scheduler.
        if (b == 0) {
            Logger logger = Logger.get();
            String tag = DelayedWorkTracker.TAG;
            WorkSpec workSpec = (WorkSpec) this.current;
            logger.debug(tag, "Scheduling work " + workSpec.id);
            ((DelayedWorkTracker) this.target).scheduler.schedule(workSpec);
            return;
        }
        // Kind 1 runs tasks taken from the queue. A task's exception goes to the coroutine
        // exception handler and does not stop the loop.
        if (b == 1) {
            try {
                Runnable runnable = (Runnable) this.current;
                while (true) {
                    try {
                        runnable.run();
                    } catch (Throwable th) {
                        Coroutines.handleException(EmptyContext.INSTANCE, th);
                    }
                    runnable = ((TaskQueue) this.target).poll();
                    if (runnable == null) {
                        return;
                    }
                    this.current = runnable;
                    // i counts polled tasks. From the sixteenth on, each iteration asks the
                    // dispatcher whether to hand off, and if so re-dispatches this same runnable,
                    // with current already holding the next task, and returns.
                    i++;
                    // yield to the dispatcher after a batch so other work can run
                    if (i >= 16) {
                        TaskQueue taskQueue = (TaskQueue) this.target;
                        if (SchedulerHelpers.isDispatchNeeded(taskQueue.dispatcher, taskQueue)) {
                            TaskQueue taskQueue2 = (TaskQueue) this.target;
                            SchedulerHelpers.dispatch(taskQueue2.dispatcher, taskQueue2, this);
                            return;
                        }
                    }
                }
            } catch (Throwable th2) {
                // If the loop itself throws, the queue's running count is decremented under its
                // lock before the exception is rethrown.
                TaskQueue taskQueue3 = (TaskQueue) this.target;
                synchronized (taskQueue3.lock) {
                    TaskQueue.runningUpdater.decrementAndGet(taskQueue3);
                }
                throw th2;
            }
        }
        // Kind 2 treats target as the runnable and current as the lock. The finally block releases
        // the lock under its own monitor even when the runnable throws.
        if (b == 2) {
            try {
                ((Runnable) this.target).run();
                return;
            } finally {
                synchronized (((ReleasableLock) this.current).lock) {
                    ((ReleasableLock) this.current).release();
                }
            }
        }
        // Any other kind bridges a future, and a cancelled future cancels the pending result.
        Future future = (ObservableFuture) this.current;
        boolean cancelled = future.isCancelled();
        PendingResult pendingResult = (PendingResult) this.target;
        if (cancelled) {
            pendingResult.cancel(null);
            return;
        }
        while (true) {
            Object obj;
            // get is retried after InterruptedException, with i reused as an interrupted flag, and
            // the interrupt is restored on the thread once a result or error arrives. An
            // ExecutionException resumes the pending result with a Failure wrapping its cause.
            try {
                obj = future.get();
            } catch (InterruptedException unused) {
                i = 1;
                continue;
            } catch (ExecutionException e) {
                if (i != 0) {
                    Thread.currentThread().interrupt();
                }
                Throwable cause = e.getCause();
                cause.getClass();
                pendingResult.resumeWith(new Failure(cause));
                return;
            } catch (Throwable th3) {
                if (i != 0) {
                    Thread.currentThread().interrupt();
                }
                throw th3;
            }
            if (i != 0) {
                Thread.currentThread().interrupt();
            }
            pendingResult.resumeWith(obj);
            return;
        }
    }

    /**
     * Assigns in the reverse order of the first constructor: the runnable becomes target and obj
     * becomes current, which is the layout kind 2 expects.
     */
    public ExecutorTask(Object obj, Runnable runnable, byte b) {
        this.kind = b;
        this.current = obj;
        this.target = runnable;
    }
}
