/*
 * Immutable value made of a current position, a range and a step count, compared field by field.
 */
package unnamed;

public final class ProgressBarRangeInfo {
    public static final ProgressBarRangeInfo ZERO;
    public final float current;
    public final byte steps;
    public final ProgressRange range;

    public ProgressBarRangeInfo(float f, int i, ProgressRange b0) {
        this.current = f;
        this.range = b0;
        // Steps are stored as a byte, so values outside -128 to 127 wrap: 200 is stored as -56.
        this.steps = (byte) i;
        boolean isNaN = Float.isNaN(f);
        // Only current is validated; NaN is rejected through Checks.fail.
        if (isNaN) {
            Checks.fail("current must not be NaN");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (obj instanceof ProgressBarRangeInfo) {
                ProgressBarRangeInfo accessibilityRangeInfo = (ProgressBarRangeInfo) obj;
                if (this.current != accessibilityRangeInfo.current ||
                        !CommonUtils.areEqual(this.range, accessibilityRangeInfo.range) ||
                        this.steps != accessibilityRangeInfo.steps) {
                    z = false;
                }
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Mixes current, range and steps with factor 31; a null range makes this method throw.
        return this.steps + (this.range.hashCode() + (Float.hashCode(this.current) * 31)) * 31;
    }

    @Override
    public final String toString() {
        return "ProgressBarRangeInfo(current=" + this.current + ", range=" + this.range +
                ", steps=" + ((int) this.steps) + ")";
    }

    static {
        ZERO = new ProgressBarRangeInfo(0.0f, 0, new ProgressRange(0.0f, 0.0f));
    }
}
