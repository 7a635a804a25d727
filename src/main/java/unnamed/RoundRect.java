/*
 * Immutable rounded rectangle made of four float edges and four corner radii, each corner a long
 * that holds two float radii. equals, hashCode and toString all work from the same eight fields,
 * and toString picks the shortest form the corners allow.
 */
package unnamed;

public final class RoundRect {
    /**
     * Corners are compared with cornerEquals and printed with cornerToString rather than handled
     * as raw longs.
     */
    public final float bottom;
    public final long bottomLeft;
    public final long bottomRight;
    public final float left;
    public final float right;
    public final float top;
    public final long topLeft;
    public final long topRight;

    static {
        RoundRectFactory.create(0.0f, 0.0f, 0.0f, 0.0f, 0L);
    }

    public RoundRect(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoundRect)) {
            return false;
        }
        RoundRect roundRect = (RoundRect) obj;
        // Float.compare makes NaN equal to NaN and tells 0.0 from -0.0, unlike ==.
        return Float.compare(this.left, roundRect.left) == 0 && Float.compare(this.top, roundRect.top) == 0 && Float.compare(this.right, roundRect.right) == 0 && Float.compare(this.bottom, roundRect.bottom) == 0 && ComposeRuntime.cornerEquals(this.topLeft, roundRect.topLeft) && ComposeRuntime.cornerEquals(this.topRight, roundRect.topRight) && ComposeRuntime.cornerEquals(this.bottomRight, roundRect.bottomRight) && ComposeRuntime.cornerEquals(this.bottomLeft, roundRect.bottomLeft);
    }

    @Override
    public final int hashCode() {
        // Fields are chained with multiplier 31, from left through the corners, and bottomLeft's
        // Long.hashCode is added last.
        return Long.hashCode(this.bottomLeft) + HashHelpers.hashLong(this.bottomRight, HashHelpers.hashLong(this.topRight, HashHelpers.hashLong(this.topLeft, FloatHashing.hashFloat(this.bottom, FloatHashing.hashFloat(this.right, FloatHashing.hashFloat(this.top, Float.hashCode(this.left) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        String rect = Surface2.formatFloat(this.left) + ", " + Surface2.formatFloat(this.top) + ", " + Surface2.formatFloat(this.right) + ", " + Surface2.formatFloat(this.bottom);
        long topLeftRadius = this.topLeft;
        long topRightRadius = this.topRight;
        boolean topEqual = ComposeRuntime.cornerEquals(topLeftRadius, topRightRadius);
        long bottomRightRadius = this.bottomRight;
        long bottomLeftRadius = this.bottomLeft;
        // There are three output forms. If all four corners match and x equals y, one radius is
        // printed. If they match but x and y differ, an x and a y are printed. Otherwise each
        // corner is spelled out.
        if (topEqual && ComposeRuntime.cornerEquals(topRightRadius, bottomRightRadius) && ComposeRuntime.cornerEquals(bottomRightRadius, bottomLeftRadius)) {
            // All corners share one radius; the high and low 32 bits hold its x and y
            int xBits = (int) (topLeftRadius >> 32);
            // Float == is used here, so a NaN radius never counts as equal and falls through to
            // the x/y form; corners all holding x = y = 4 print radius= with the formatted 4.
            if (Float.intBitsToFloat(xBits) == Float.intBitsToFloat((int) (topLeftRadius & 4294967295L))) {
                return BuilderHelpers.concat("RoundRect(rect=", rect, ", radius=", Surface2.formatFloat(Float.intBitsToFloat(xBits)), ")");
            }
            return BuilderHelpers.finish(HashHelpers.startBuilder("RoundRect(rect=", rect, ", x=", Surface2.formatFloat(Float.intBitsToFloat(xBits)), ", y="), Surface2.formatFloat(Float.intBitsToFloat((int) (topLeftRadius & 4294967295L))), ")");
        }
        // Reached when any neighbouring pair in the chain topLeft, topRight, bottomRight,
        // bottomLeft differs.
        StringBuilder builder = HashHelpers.startBuilder("RoundRect(rect=", rect, ", topLeft=", ComposeRuntime.cornerToString(topLeftRadius), ", topRight=");
        BuilderHelpers.appendAll(builder, ComposeRuntime.cornerToString(topRightRadius), ", bottomRight=", ComposeRuntime.cornerToString(bottomRightRadius), ", bottomLeft=");
        return BuilderHelpers.finish(builder, ComposeRuntime.cornerToString(bottomLeftRadius), ")");
    }
}
