/*
 * Adapts a Density and a LayoutDirection into a measure scope. Each unit conversion, the density
 * and font-scale queries and the look-ahead flag are forwarded unchanged to the wrapped Density,
 * and the layout direction is returned from the field. Only layout does its own work: it clamps
 * the requested size, checks that it fits in 24 bits, and wraps it in a SizedLayoutResult.
 */
package unnamed;

import java.util.Map;

public final class DelegatingMeasureScope implements MeasureScope, Density {
    public final Density density;
    public final LayoutDirection layoutDirection;

    public DelegatingMeasureScope(final Density density, final LayoutDirection layoutDirection) {
        this.density = density;
        this.layoutDirection = layoutDirection;
    }
    
    @Override
    public final boolean isLookingAhead() {
        return this.density.isLookingAhead();
    }

    @Override
    public final long dpToSp(final float value) {
        return this.density.dpToSp(value);
    }

    @Override
    public final long dpSizeToSize(final long value) {
        return this.density.dpSizeToSize(value);
    }

    @Override
    public final long pxToSp(final float value) {
        return this.density.pxToSp(value);
    }

    @Override
    public final float dpToPx(final float value) {
        return this.density.dpToPx(value);
    }

    @Override
    public final float intPxToDp(final int value) {
        return this.density.intPxToDp(value);
    }

    @Override
    public final float pxToDp(final float value) {
        return this.density.pxToDp(value);
    }

    @Override
    public final float spToPx(final long value) {
        return this.density.spToPx(value);
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final LayoutResult layout(int width, int height, final Map alignmentLines, final Callback rulers, final Callback placementBlock) {
        // Negative sizes are clamped to 0 first, so -5 becomes 0 and only sizes that are too large
        // can fail the check below.
        width = Math.max(width, 0);
        height = Math.max(height, 0);
        // A set bit in the top byte means the value exceeds 16777215 (2^24 - 1). For example,
        // 16777216 sets bit 24 and fails, while 16777215 passes.
        if ((width & 0xFF000000) != 0x0 || (height & 0xFF000000) != 0x0) {
            Failures2.throwIllegalState("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        // The result carries the clamped width and height together with the alignment-line map and
        // rulers as given.
        return new SizedLayoutResult(width, height, alignmentLines, rulers);
    }

    @Override
    public final int roundDpToPx(final float value) {
        return this.density.roundDpToPx(value);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        // Returned from this scope's own field rather than asked of the wrapped Density.
        return this.layoutDirection;
    }

    @Override
    public final long sizeToDpSize(final long value) {
        return this.density.sizeToDpSize(value);
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public final float spToDp(final long value) {
        return this.density.spToDp(value);
    }
}
