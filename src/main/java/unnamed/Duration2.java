/*
 * Holds a duration split into tens and a last digit: scaledValue is duration / 10 and remainder is
 * duration % 10, along with an infinite flag; the static getters read these fields.
 */
package unnamed;

public final class Duration2 {
    public static final Duration2 INFINITE = new Duration2(4611686018427387903L, true);
    public final boolean infinite;
    public final long scaledValue;
    public final long remainder;

    public Duration2(long duration, boolean infinite) {
        this.infinite = infinite;
        // Java division truncates toward zero: 25 gives 2 and 5, and -25 gives -2 and -5.
        this.scaledValue = duration / 10L;
        this.remainder = duration % 10L;
    }

    public static final boolean isInfinite(Duration2 duration) {
        return duration.infinite;
    }

    public static final long getRemainder(Duration2 duration) {
        return duration.remainder;
    }

    public static final long getScaledValue(Duration2 duration) {
        return duration.scaledValue;
    }
}
