/*
 * Factory methods for four-corner Dp shapes built from percentage or fixed corner sizes;
 * defaultShape is created once from pillShape.
 */
package unnamed;

public abstract class ShapeDefaults {
    public static final Dp defaultShape = pillShape();

    public static final Dp pillShape() {
        // 50 percent on every corner, with the same size object shared by all four.
        PercentCornerSize percentCornerSize = new PercentCornerSize(50.0f);
        return new Dp(percentCornerSize, percentCornerSize, percentCornerSize, percentCornerSize);
    }

    public static final Dp roundedShape(float f) {
        FixedCornerSize fixedCornerSize = new FixedCornerSize(f);
        return new Dp(fixedCornerSize, fixedCornerSize, fixedCornerSize, fixedCornerSize);
    }

    public static final Dp cornerShape(float f, float f2, float f3, float f4) {
        return new Dp(new FixedCornerSize(f), new FixedCornerSize(f2), new FixedCornerSize(f3), new FixedCornerSize(f4));
    }

    /**
     * Bit 2 of the mask resets f2 to 0, and bit 8 drops the last corner from 28 to 0; the third
     * corner is always 0. For example, (12, 5, 2) gives 12, 0, 0, 28.
     */
    public static Dp shapeWithDefaults$default(float f, float f2, int i) {
        if ((i & 2) != 0) {
            f2 = 0.0f;
        }
        return cornerShape(f, f2, 0.0f, (i & 8) != 0 ? 0.0f : 28.0f);
    }
}
