/*
 * Retry policy: errors whose classification kind is 1 are never retried, and every other kind gets
 * RETRY_AFTER_500_MS. b returns the timeout given at construction.
 */
package unnamed;

public final class FixedDelay implements iq4 {
    public final long timeoutMillis;

    public FixedDelay(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public RetryDecision a(ErrorClassification errorClassification) {
        int kind = errorClassification.kind;
        if (kind == 1) {
            return RetryDecision.NO_RETRY;
        }
        return RetryDecision.RETRY_AFTER_500_MS;
    }

    @Override
    public long b() {
        return this.timeoutMillis;
    }
}
