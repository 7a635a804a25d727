/*
 * Holds an x,y pair of floats as a segment of kind 3, compared by exact float values.
 */
package unnamed;

public final class Point2 extends Segment {

    public final float x;

    public final float y;

    public Point2(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Point2)) {
            return false;
        }
        Point2 point2 = (Point2) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.x, point2.x) != 0) {
            return false;
        }
        return Float.compare(this.y, point2.y) == 0;
    }

    public final int hashCode() {
        // For example, with x=1 and y=0 the result is Float.hashCode(1f) * 31 +
        // Float.hashCode(0f).
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    public final String toString() {
        return "" + this.x + "" + this.y + ")";
    }
}
