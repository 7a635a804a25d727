/*
 * Fixed set of four touch actions; declaration order sets each ordinal.
 */
package unnamed;

public enum TouchAction {
    Up,
    Drag,
    Timeout,
    Cancel
}
