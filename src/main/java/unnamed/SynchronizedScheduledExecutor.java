/*
 * Wraps a ScheduledThreadPoolExecutor, and each method reads the current pool while holding one
 * lock. This lets updatePoolSize swap in a fresh pool once the current one has shut down. A pool
 * starts with one core thread from a shared thread factory, zero keep-alive and a
 * RejectedTaskHandler. updatePoolSize then sets the core size to the number of camera outputs, at
 * least one. close shuts the pool down and blocks until it has terminated.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SynchronizedScheduledExecutor implements Executor, ScheduledExecutorService, AutoCloseable {
    /**
     * Guards reads and replacement of executor. It is held only for the delegated call, not while
     * awaitTermination waits.
     */
    public final Object lock = new Object();
    /**
     * Not final, because updatePoolSize replaces it after shutdown; read it only under lock.
     */
    public ScheduledThreadPoolExecutor executor;
    /**
     * One thread factory shared by every instance and by every replacement pool.
     */
    public static final CameraThreadFactory threadFactory = new CameraThreadFactory((byte) 0);

    public SynchronizedScheduledExecutor() {
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1, threadFactory);
        // Keep-alive applies to threads above the core size, so extra idle threads end at once.
        scheduledThreadPoolExecutor.setKeepAliveTime(0L, TimeUnit.MILLISECONDS);
        scheduledThreadPoolExecutor.setRejectedExecutionHandler(new RejectedTaskHandler());
        this.executor = scheduledThreadPoolExecutor;
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor;
        synchronized (this.lock) {
            scheduledThreadPoolExecutor = this.executor;
        }
        // Waits outside the lock using the reference captured inside it.
        return scheduledThreadPoolExecutor.awaitTermination(j, timeUnit);
    }

    public final void updatePoolSize(CameraConfig cameraConfig) {
        // A null config fails here with a NullPointerException before the lock is taken.
        cameraConfig.getClass();
        ThreadPoolExecutor scheduledThreadPoolExecutor;
        synchronized (this.lock) {
            // A shut-down pool cannot accept tasks, so a new one is built with the same settings
            // as in the constructor.
            if (this.executor.isShutdown()) {
                ScheduledThreadPoolExecutor scheduledThreadPoolExecutor2 = new ScheduledThreadPoolExecutor(1, threadFactory);
                scheduledThreadPoolExecutor2.setKeepAliveTime(0L, TimeUnit.MILLISECONDS);
                scheduledThreadPoolExecutor2.setRejectedExecutionHandler(new RejectedTaskHandler());
                this.executor = scheduledThreadPoolExecutor2;
            }
            scheduledThreadPoolExecutor = this.executor;
        }
        // Runs outside the lock on the captured pool. For example, three outputs give three core
        // threads, and zero outputs still give one.
        scheduledThreadPoolExecutor.setCorePoolSize(Math.max(1, cameraConfig.outputs().size()));
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        if ((ScheduledExecutorService) this != ForkJoinPool.commonPool()) {
            // An already terminated pool returns at once without calling shutdown.
            boolean terminated = isTerminated();
            if (!terminated) {
                shutdown();
                boolean interrupted = false;
                // Keep waiting until terminated; the first interrupt forces shutdownNow.
                while (!terminated) {
                    try {
                        // Waits in steps of one day. A false return means the wait timed out and
                        // the loop tries again, so close returns only once termination is seen.
                        terminated = awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                // Restores the interrupt status cleared by the catch, so callers can still see it.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // A null runnable fails here with a NullPointerException before the lock is taken.
        runnable.getClass();
        synchronized (this.lock) {
            this.executor.execute(runnable);
        }
    }

    @Override // java.util.concurrent.ExecutorService
    public final List invokeAll(Collection collection) throws InterruptedException {
        synchronized (this.lock) {
            // invokeAll waits for every task while holding the lock, so other calls on this
            // wrapper block until it returns.
            return this.executor.invokeAll(collection);
        }
    }

    @Override // java.util.concurrent.ExecutorService
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        synchronized (this.lock) {
            // invokeAny also waits while holding the lock, until one task completes successfully
            // or all of them fail.
            return this.executor.invokeAny(collection);
        }
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isShutdown() {
        boolean zIsShutdown;
        synchronized (this.lock) {
            zIsShutdown = this.executor.isShutdown();
        }
        return zIsShutdown;
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isTerminated() {
        boolean zIsTerminated;
        synchronized (this.lock) {
            zIsTerminated = this.executor.isTerminated();
        }
        return zIsTerminated;
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        ScheduledFuture scheduledFutureSchedule;
        synchronized (this.lock) {
            // Delegating under the lock sends the task to the current pool, never to one being
            // swapped by updatePoolSize at the same moment.
            scheduledFutureSchedule = this.executor.schedule(runnable, j, timeUnit);
        }
        return scheduledFutureSchedule;
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        ScheduledFuture scheduledFutureScheduleAtFixedRate;
        synchronized (this.lock) {
            scheduledFutureScheduleAtFixedRate = this.executor.scheduleAtFixedRate(runnable, j, j2, timeUnit);
        }
        return scheduledFutureScheduleAtFixedRate;
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        ScheduledFuture scheduledFutureScheduleWithFixedDelay;
        synchronized (this.lock) {
            scheduledFutureScheduleWithFixedDelay = this.executor.scheduleWithFixedDelay(runnable, j, j2, timeUnit);
        }
        return scheduledFutureScheduleWithFixedDelay;
    }

    @Override // java.util.concurrent.ExecutorService
    public final void shutdown() {
        synchronized (this.lock) {
            // After this, updatePoolSize builds a new pool instead of resizing this one.
            this.executor.shutdown();
        }
    }

    @Override // java.util.concurrent.ExecutorService
    public final List shutdownNow() {
        List listShutdownNow;
        synchronized (this.lock) {
            // Returns the tasks that never started, as reported by the underlying pool.
            listShutdownNow = this.executor.shutdownNow();
        }
        return listShutdownNow;
    }

    @Override // java.util.concurrent.ExecutorService
    public final Future submit(Callable callable) {
        Future futureSubmit;
        synchronized (this.lock) {
            futureSubmit = this.executor.submit(callable);
        }
        return futureSubmit;
    }

    @Override // java.util.concurrent.ExecutorService
    public final List invokeAll(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException {
        synchronized (this.lock) {
            // Timed variant, holding the lock for up to the given timeout while tasks run.
            return this.executor.invokeAll(collection, j, timeUnit);
        }
    }

    @Override // java.util.concurrent.ExecutorService
    public final Object invokeAny(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException,
            ExecutionException, TimeoutException {
        synchronized (this.lock) {
            return this.executor.invokeAny(collection, j, timeUnit);
        }
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture schedule(Callable callable, long j, TimeUnit timeUnit) {
        ScheduledFuture scheduledFutureSchedule;
        synchronized (this.lock) {
            scheduledFutureSchedule = this.executor.schedule(callable, j, timeUnit);
        }
        return scheduledFutureSchedule;
    }

    @Override // java.util.concurrent.ExecutorService
    public final Future submit(Runnable runnable, Object obj) {
        Future futureSubmit;
        synchronized (this.lock) {
            futureSubmit = this.executor.submit(runnable, obj);
        }
        return futureSubmit;
    }

    @Override // java.util.concurrent.ExecutorService
    public final Future submit(Runnable runnable) {
        Future futureSubmit;
        synchronized (this.lock) {
            futureSubmit = this.executor.submit(runnable);
        }
        return futureSubmit;
    }
}
