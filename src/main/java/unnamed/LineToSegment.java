/*
 * Immutable line-to path segment that holds an end point and gives value equality, hashing and a
 * readable form.
 */
package unnamed;

public final class LineToSegment extends Segment {
    public final float x;
    public final float y;

    public LineToSegment(float f, float f2) {
        // Passes the fixed code 3 to Segment for every line-to segment.
        super(3);
        this.x = f;
        this.y = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineToSegment)) {
            return false;
        }
        LineToSegment lineToSegment = (LineToSegment) obj;
        // Float.compare treats NaN as equal to NaN and keeps 0.0f apart from -0.0f, which matches
        // Float.hashCode.
        return Float.compare(this.x, lineToSegment.x) == 0 && Float.compare(this.y, lineToSegment.y) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines x and then y with multiplier 31, so LineTo(1, 2) and LineTo(2, 1) usually hash
        // differently.
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        float f = this.x;
        float f2 = this.y;
        StringBuilder sb = new StringBuilder("LineTo(x=");
        sb.append(f);
        sb.append(", y=");
        sb.append(f2);
        sb.append(")");
        return sb.toString();
    }
}
