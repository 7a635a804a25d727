/*
 * Three-valued enum; ordinals follow declaration order: Sent 0, NotSent 1, MayHaveGone 2.
 */
package unnamed;

public enum SendState {
    Sent,
    NotSent,
    MayHaveGone;

    SendState() {
    }
}
