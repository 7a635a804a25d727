/*
 * Places content horizontally inside a packed width, using a bias rule, and compares two instances
 * by their bias.
 */
package unnamed;

public final class HorizontalAlignment implements AlignmentRule {
    public final HorizontalBias alignment;

    public HorizontalAlignment(HorizontalBias alignment) {
        this.alignment = alignment;
    }

    @Override
    public final int align(MeasureContext context, long j, int size, pz2 layoutDirection) {
        // The upper 32 bits of j hold the available width.
        int width = (int) (j >> 32);
        // Content that does not fit is centered instead of aligned.
        if (size >= width) {
            // Here width - size is zero or below, so the result is half the overflow. For example,
            // width 100 and size 140 give round(-20.0) = -20. The direction term only adds 0.0 or
            // -0.0, so the factor stays 1.
            return Math.round((1.0f + (layoutDirection != pz2.Ltr ? -0.0f : 0.0f)) * ((width - size) / 2.0f));
        }
        // The bias position is clamped to the range 0 through width - size. For example, width 100
        // and size 40 allow offsets from 0 to 60.
        return RangeUtils.clamp(this.alignment.position(size, width, layoutDirection), 0, width - size);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof HorizontalAlignment) && this.alignment.equals(((HorizontalAlignment) other).alignment);
    }

    public final int hashCode() {
        return Integer.hashCode(0) + (Float.hashCode(this.alignment.bias) * 31);
    }

    public final String toString() {
        return "Horizontal(alignment=" + this.alignment + ", margin=0)";
    }
}
