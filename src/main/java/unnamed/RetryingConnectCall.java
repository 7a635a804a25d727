/*
 * Races connection attempts from a ConnectionPlanner and starts another attempt when 250 ms pass
 * while earlier ones are still in flight. tryConnect starts an attempt and schedules it on the
 * dispatcher. execute runs the loop: it polls completedQueue for outcomes and either returns the
 * first successful connection or throws the collected IOException. pendingAttempts tracks attempts
 * in flight, and cancelPending cancels them and hands their copies back to the planner's
 * pendingHandles. The finally block cancels every remaining attempt whenever execute leaves.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

public final class RetryingConnectCall implements ConnectStrategy {
    public final ConnectionPlanner connection;
    public final TaskRunner2 dispatcher;
    /**
     * Starts at Long.MIN_VALUE; the first pass of execute connects regardless, because no attempt
     * is pending yet.
     */
    public long nextRetryNanos;
    /**
     * Attempts that have started but whose outcome has not been polled; execute removes each one
     * as its result arrives.
     */
    public final CopyOnWriteArrayList pendingAttempts;
    public final LinkedBlockingDeque completedQueue;

    public RetryingConnectCall(ConnectionPlanner connection, TaskRunner2 taskRunner2) {
        this.connection = connection;
        this.dispatcher = taskRunner2;
        this.nextRetryNanos = Long.MIN_VALUE;
        this.pendingAttempts = new CopyOnWriteArrayList();
        this.completedQueue = new LinkedBlockingDeque();
    }

    /**
     * Each attempt is cancelled, and its copy, if any, is queued at the back of the planner's
     * pendingHandles before the list is emptied.
     */
    public final void cancelPending() {
        Iterator iterator = this.pendingAttempts.iterator();
        while (iterator.hasNext()) {
            Handle2 attempt = (Handle2) iterator.next();
            attempt.cancel();
            Handle2 copy = attempt.copy();
            if (copy != null) {
                this.connection.pendingHandles.addLast(copy);
            }
        }
        this.pendingAttempts.clear();
    }

    /**
     * Returns null when the planner needs no new connection or when an attempt was scheduled in
     * the background. A throw from connect is wrapped as a FailedAttempt. An attempt that is
     * already done is returned at once as an outcome, so execute handles it without waiting.
     */
    public final AttemptOutcome tryConnect() {
        ConnectionPlanner conn = this.connection;
        if (!conn.needsConnect(null)) {
            return null;
        }
        Handle2 newAttempt;
        try {
            newAttempt = conn.connect();
        } catch (Throwable th) {
            newAttempt = new FailedAttempt(th);
        }
        if (newAttempt.isDone()) {
            return new AttemptOutcome(newAttempt, null, 6);
        }
        if (newAttempt instanceof FailedAttempt) {
            return ((FailedAttempt) newAttempt).cause;
        }
        this.pendingAttempts.add(newAttempt);
        StringBuilder sb = new StringBuilder();
        sb.append(AppLog.TAG);
        sb.append(" connect ");
        sb.append(conn.config.endpoint.label());
        String taskName = sb.toString();
        Scheduler scheduler = this.dispatcher.scheduler();
        scheduler.schedule(new ScheduledTaskRun(taskName, newAttempt, this), 0L);
        return null;
    }

    @Override // unnamed.ConnectStrategy
    public final EstablishedConnection execute() {
        try {
            IOException iOException = null;
            try {
                while (true) {
                    // Stops when nothing is in flight and the planner needs no further connection.
                    if (this.pendingAttempts.isEmpty() && !this.connection.needsConnect(null)) {
                        break;
                    }
                    // Cancellation is checked on every pass, before any new attempt starts or any
                    // wait begins.
                    if (this.connection.state.canceled) {
                        throw new IOException("Canceled");
                    }
                    long now = System.nanoTime();
                    long timeoutNanos = this.nextRetryNanos - now;
                    AttemptOutcome connectResult = null;
                    // A new attempt starts when none is in flight or the 250 ms stagger has
                    // elapsed. For example, one slow attempt started at t=0 leads to a second at
                    // about t=250 ms, and both then race.
                    if (this.pendingAttempts.isEmpty() || timeoutNanos <= 0) {
                        connectResult = tryConnect();
                        timeoutNanos = 250000000;
                        this.nextRetryNanos = now + 250000000;
                    }
                    if (connectResult == null) {
                        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
                        if (!this.pendingAttempts.isEmpty()) {
                            // Waits up to the rest of the stagger for any attempt to finish; on
                            // timeout the loop comes back and may start another attempt.
                            AttemptOutcome result = (AttemptOutcome) this.completedQueue.poll(timeoutNanos, timeUnit);
                            if (result != null) {
                                this.pendingAttempts.remove(result.plan);
                                connectResult = result;
                            } else {
                                connectResult = null;
                            }
                        }
                        if (connectResult == null) {
                            continue;
                        }
                    }
                    Handle2 nextPlan = connectResult.nextPlan;
                    // An outcome with no follow-up plan and no error wins. The other attempts are
                    // cancelled and the connection's callback is returned.
                    if ((nextPlan == null) && connectResult.throwable == null) {
                        cancelPending();
                        Handle2 plan = connectResult.plan;
                        if (!plan.isDone()) {
                            connectResult = plan.getResult();
                        }
                        boolean finished = connectResult.nextPlan == null;
                        boolean noError = connectResult.throwable == null;
                        if (finished && noError) {
                            return connectResult.plan.getCallback();
                        }
                    }
                    Throwable error = connectResult.throwable;
                    // Errors that are not IOException abort at once. IO errors are kept, with the
                    // first as the primary and later ones added to it as suppressed, and a
                    // non-retryable one ends the loop.
                    if (error != null) {
                        if (!(error instanceof IOException)) {
                            throw error;
                        }
                        if (iOException == null) {
                            iOException = (IOException) error;
                        } else {
                            ThrowableUtils.addSuppressed(iOException, error);
                        }
                        if (!AppUiHelpers.isRetryableIoError((IOException) error)) {
                            break;
                        }
                    }
                    Handle2 retryPlan = connectResult.nextPlan;
                    if (retryPlan != null) {
                        // A follow-up plan goes to the front of pendingHandles so that it is tried
                        // before older handles.
                        this.connection.pendingHandles.addFirst(retryPlan);
                    }
                }
                iOException.getClass();
                throw iOException;
            } finally {
                // Runs on success and on failure, cancelling the attempts that lost the race.
                cancelPending();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.ConnectStrategy
    public final ConnectionPlanner getConnection() {
        return this.connection;
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
