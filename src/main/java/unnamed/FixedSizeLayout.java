/*
 * Measures content at an exact width and height and reports that size. It also works out, per
 * axis, half of how far the content exceeds the incoming constraints, so that
 * FixedSizeLayoutContent can place it using the alignment, padding, shape and scale.
 */
package unnamed;

public final class FixedSizeLayout implements TriFunction {
    public final int width;
    public final int height;
    public final ContentAlignment alignment;
    public final int padding;
    public final LongReducer shape;
    public final StateHolder contentScale;

    public FixedSizeLayout(int i, int i2, ContentAlignment y0, int padding, LongReducer g0, StateHolder uc0) {
        this.width = i;
        this.height = i2;
        this.alignment = y0;
        this.padding = padding;
        this.shape = g0;
        this.contentScale = uc0;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        MeasureContext measureScope = (MeasureContext) obj;
        Converter2 converter2 = (Converter2) obj2;
        LayoutConstraints constraints = (LayoutConstraints) obj3;
        int i = this.width;
        int height = this.height;
        // A negative width or height is reported through MeasureChecks.fail before any measuring.
        if (!(i >= 0 && height >= 0)) {
            MeasureChecks.fail("width and height must be >= 0");
        }
        SizedNode placeable = converter2.measure(ConstraintsFactory.fixed(i, i, height, height));
        long value = constraints.value;
        int i3 = placeable.width;
        // Gives half the overflow, floored at 0. A width of 100 against a constrained width of 80
        // gives (100 - 80) / 2 = 10; content narrower than the constraint gives a negative result,
        // which becomes 0.
        int h = (i3 - LayoutConstraints.constrainedWidth(value)) / 2;
        int i4 = 0;
        int i5 = h > 0 ? h : 0;
        int i6 = placeable.height;
        int g = (i6 - LayoutConstraints.constrainedHeight(value)) / 2;
        if (g > 0) {
            i4 = g;
        }
        return measureScope.layout(i3, i6, EmptyEntries.INSTANCE, new FixedSizeLayoutContent(placeable, i5, i4, constraints, i, height, this.alignment, this.padding, this.shape, this.contentScale));
    }
}
