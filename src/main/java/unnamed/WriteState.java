/*
 * Three write states; their ordinals follow the declaration order.
 */
package unnamed;

public enum WriteState {
    Written,
    Changed,
    Unwritten
}
