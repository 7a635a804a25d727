/*
 * Holds a border's shape, brush, width wrapped in TextStyleHolder2, and Border.
 */
package unnamed;

public final class ShapedBorder {
    public final Border border;
    public final Brush brush;
    public final TextStyleHolder2 borderWidth;
    public final Shape shape;

    public ShapedBorder(Shape shape, Brush brush, float f, Border border) {
        this.shape = shape;
        this.brush = brush;
        this.borderWidth = new TextStyleHolder2(f);
        this.border = border;
    }

    /**
     * Width is 0; bit 8 of i swaps the given border for a ClipSizeTransform over CornerSizes.ZERO.
     */
    public ShapedBorder(Shape shape, Brush brush, Border border, int i) {
        this(shape, brush, 0.0f, (i & 8) != 0 ? new ClipSizeTransform(CornerSizes.ZERO) : border);
    }
}
