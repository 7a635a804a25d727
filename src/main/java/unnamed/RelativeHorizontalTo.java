/*
 * Path segment holding one horizontal offset, dx, and passing 3 to Segment. Equality and hashing
 * use Float.compare and Float.hashCode, so NaN equals NaN, while 0.0 and -0.0 differ.
 */
package unnamed;

public final class RelativeHorizontalTo extends Segment {
    public final float dx;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RelativeHorizontalTo) && Float.compare(this.dx, ((RelativeHorizontalTo) obj).dx) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dx);
    }

    @Override
    public final String toString() {
        return "RelativeHorizontalTo(dx=" + this.dx + ')';
    }

    public RelativeHorizontalTo(float f) {
        super(3);
        this.dx = f;
    }
}
