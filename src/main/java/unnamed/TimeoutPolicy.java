package unnamed;

/**
 * Wraps {@code delegate} so that no retry is made once the elapsed time reaches the timeout minus
 * the delay the delegate asks for. A timeout of zero sets no limit.
 */
public final class TimeoutPolicy implements RetryPolicy {
    public final RetryPolicy delegate;

    public final long timeoutMillis;

    public TimeoutPolicy(long timeoutMillis, RetryPolicy delegate) {
        // A negative timeout throws here.
        TopBarHost.checkArgument("Timeout must be non-negative.", timeoutMillis >= 0);
        this.timeoutMillis = timeoutMillis;
        this.delegate = delegate;
    }

    @Override
    public final RetryDecision evaluate(ErrorClassification errorClassification) {
        RetryDecision retryDecision = delegate.evaluate(errorClassification);
        // The delegate is always asked first. With a timeout of 1000, a delay of 200 and 800
        // elapsed, no retry is made.
        if (timeoutMillis > 0 && errorClassification.elapsedMillis >= (timeoutMillis - retryDecision.delayMillis)) {
            return RetryDecision.NO_RETRY;
        }
        return retryDecision;
    }

    @Override
    public final long getTimeoutMillis() {
        return timeoutMillis;
    }
}
