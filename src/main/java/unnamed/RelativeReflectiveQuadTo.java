/*
 * Value object for a path step holding a relative offset dx, dy, with value-based equality,
 * hashing and text form.
 */
package unnamed;

public final class RelativeReflectiveQuadTo extends PathNode {
    public final float dx;
    public final float dy;

    public RelativeReflectiveQuadTo(float dx, float dy) {
        super(1);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeReflectiveQuadTo)) {
            return false;
        }
        RelativeReflectiveQuadTo relReflectQuad = (RelativeReflectiveQuadTo) other;
        // Float.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart, which matches the
        // Float.hashCode values used in hashCode.
        return Float.compare(this.dx, relReflectQuad.dx) == 0 && Float.compare(this.dy, relReflectQuad.dy) == 0;
    }

    @Override
    public final int hashCode() {
        // For example, dx 1 and dy 2 hash to 31 times Float.hashCode(1f) plus Float.hashCode(2f).
        return Float.hashCode(this.dy) + (Float.hashCode(this.dx) * 31);
    }

    @Override
    public final String toString() {
        return "RelativeReflectiveQuadTo(dx=" + this.dx + ", dy=" + this.dy + ')';
    }
}
