package unnamed;

/**
 * Describes whether an operation should be retried, and when.
 */
public final class RetryDecision {
  /**
   * A {@link RetryDecision} that does not retry.
   */
  public static final RetryDecision NO_RETRY = new RetryDecision(false, 0L, false);

  /** A {@link RetryDecision} that should retry after 500 ms with no complete without failure. */
  public static final RetryDecision RETRY_AFTER_500_MS = new RetryDecision(true, 500L, false);

  static {
    // Builds a decision with a 100 ms delay and discards it, so no constant keeps it.
    new RetryDecision(true, 100L, false);
  }

  /**
   * A {@link RetryDecision} that does not retry and completes without failure.
   */
  public static final RetryDecision COMPLETE_WITHOUT_FAILURE =
      new RetryDecision(
          /* shouldRetry= */ false,
          /* retryDelayMillis= */ 0,
          /* completeWithoutFailure= */ true);

  /**
   * Whether the operation should be retried.
   */
  public final boolean shouldRetry;

  /**
   * The number of milliseconds that must elapse before the retry.
   */
  public final short delayMillis;

  /**
   * Whether the operation completes without failure.
   *
   * <p>When set, {@link #shouldRetry} must be false.
   */
  public final boolean completeWithoutFailure;

  /**
   * Arguments are stored as given apart from the delay narrowing; no range check is made on the
   * delay.
   */
  public RetryDecision(
      boolean shouldRetry, long retryDelayMillis, boolean completeWithoutFailure) {
    this.shouldRetry = shouldRetry;
    // The delay is cast to short, so values above 32767 wrap; 500 is stored as 500, while 40000
    // becomes -25536.
    this.delayMillis = (short) retryDelayMillis;
    if (completeWithoutFailure) {
      // Enforces the rule stated on completeWithoutFailure: a decision cannot both retry and
      // complete without failure.
      Checks.check("shouldRetry must be false when completeWithoutFailure is set to true", !shouldRetry);
    }
    this.completeWithoutFailure = completeWithoutFailure;
  }
}
