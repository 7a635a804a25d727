/*
 * Two sizing choices, Min and Max.
 */
package unnamed;

public enum IntrinsicSize {
    Min,
    Max;

    IntrinsicSize() {
    }
}
