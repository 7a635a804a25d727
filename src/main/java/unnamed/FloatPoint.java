/*
 * An immutable pair of float coordinates with value equality, passed to the Segment base with the
 * value 1.
 */
package unnamed;

public final class FloatPoint extends Segment {
    public final float x;
    public final float y;

    public FloatPoint(float x, float y) {
        super(1);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(!(obj instanceof FloatPoint)) {
            return false;
        }

        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, so equality
        // follows those rules too.
        if(Float.compare(this.x, ((FloatPoint)obj).x) != 0) {
            return false;
        }

        return Float.compare(this.y, ((FloatPoint)obj).y) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 times the x hash plus the y hash, consistent with equals.
        return Float.hashCode(this.y) + Float.hashCode(this.x) * 0x1F;
    }

    @Override
    public final String toString() {
        return "ReflectiveQuadTo(x=" + this.x + ", y=" + this.y + ")";
    }
}
