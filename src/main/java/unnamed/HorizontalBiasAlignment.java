/*
 * Places content of one packed size inside another, horizontally by a bias and vertically always
 * at the top. Sizes and the result are longs with the width or x in the high 32 bits and the
 * height or y in the low 32 bits.
 */
package unnamed;

public final class HorizontalBiasAlignment implements LongReducer {
    public final float horizontalBias;

    public HorizontalBiasAlignment(float horizontalBias) {
        this.horizontalBias = horizontalBias;
    }

    @Override
    public final long reduce(long size, long space, LayoutDirection layoutDirection) {
        // Free space on each axis, packed the same way: width difference high, height difference
        // low.
        long remaining = (long) ((int) (space >> 32) - (int) (size >> 32)) << 32
                | (int) (space & 4294967295L) - (int) (size & 4294967295L) & 4294967295L;
        // Bias -1 gives x 0, bias 0 gives half the free width and bias 1 gives all of it; for 100
        // px free width and bias 0.5, x = round(1.5*50) = 75. The y factor is 0, so y is always 0.
        return (long) Math.round((1.0f + this.horizontalBias) * ((int) (remaining >> 32) / 2.0f)) << 32
                | Math.round(0.0f * ((int) (remaining & 4294967295L) / 2.0f)) & 4294967295L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalBiasAlignment)) {
            return false;
        }
        HorizontalBiasAlignment other = (HorizontalBiasAlignment) obj;
        // The vertical bias is fixed at -1, so only the horizontal bias decides equality.
        return Float.compare(this.horizontalBias, other.horizontalBias) == 0 && Float.compare(-1.0f, -1.0f) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(-1.0f) + Float.hashCode(this.horizontalBias) * 31;
    }

    @Override
    public final String toString() {
        return "BiasAbsoluteAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=-1.0)";
    }
}
