/*
 * Immutable segment given by three x/y points, which passes 2 to Segment. equals, hashCode and
 * toString all use the six coordinates in the same order.
 */
package unnamed;

public final class CurveToSegment extends Segment {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CurveToSegment(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CurveToSegment)) return false;

        CurveToSegment segment = (CurveToSegment) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which matches
        // Float.hashCode where == would not.
        if (Float.compare(this.x1, segment.x1) != 0) return false;
        if (Float.compare(this.y1, segment.y1) != 0) return false;
        if (Float.compare(this.x2, segment.x2) != 0) return false;
        if (Float.compare(this.y2, segment.y2) != 0) return false;
        if (Float.compare(this.x3, segment.x3) != 0) return false;
        return Float.compare(this.y3, segment.y3) == 0;
    }

    @Override
    public final int hashCode() {
        // The value starts as x1's hash times 31, then FloatMath.mix folds in y1, x2, y2 and x3
        // with multiplier 31, and y3's hash is added last.
        int result = Float.hashCode(this.x1) * 31;
        result = FloatMath.mix(this.y1, result, 31);
        result = FloatMath.mix(this.x2, result, 31);
        result = FloatMath.mix(this.y2, result, 31);
        result = FloatMath.mix(this.x3, result, 31);
        return Float.hashCode(this.y3) + result;
    }

    @Override
    public final String toString() {
        // The helpers write the first four coordinates with their labels, and x3 and y3 follow,
        // closed by a parenthesis.
        StringBuilder builder = BuilderHelpers.startBuilder("CurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=");
        BuilderHelpers.appendFloatFields(builder, this.x2, ", y2=", this.y2, ", x3=");
        return builder.append(this.x3)
                .append(", y3=")
                .append(this.y3)
                .append(")")
                .toString();
    }
}
