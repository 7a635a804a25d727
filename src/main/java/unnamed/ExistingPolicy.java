/*
 * Four policy constants whose ordinals follow declaration order, REPLACE 0 through
 * APPEND_OR_REPLACE 3.
 */
package unnamed;

public enum ExistingPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE,
}
