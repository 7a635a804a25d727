/*
 * Enum with exactly two constants, Retrying and GaveUp.
 */
package unnamed;

public enum RetryState {
    Retrying,
    GaveUp,
}
