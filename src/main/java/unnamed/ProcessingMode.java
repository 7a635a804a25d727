/*
 * Three-valued mode. Ordinals follow declaration order, so reordering the constants changes any
 * stored ordinal.
 */
package unnamed;

public enum ProcessingMode {
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE;

    ProcessingMode() {
    }
}
