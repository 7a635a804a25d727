/*
 * Measures content so that a bounded axis gets one fixed size, scaled from that axis's maximum by
 * aspectRatio and kept within the incoming range. orientation decides which axes are fixed:
 * Vertical leaves width free, Horizontal leaves height free, and any other value fixes both.
 * Unbounded or excluded axes keep their incoming min and max.
 */
package unnamed;

public final class AspectRatioMeasure extends LayoutModifierNode implements MeasurePolicy2 {
    public CoroutineScopeHolder orientation;
    public float aspectRatio;

    @Override
    public final LayoutResult measure(MeasureScope measureScope, Converter2 converter2, long j) {
        int minWidth;
        int maxWidth;
        // Worked case: maxWidth 400 with aspectRatio 0.5 rounds to 200. If minWidth is 250, the
        // clamp below lifts it to 250, and min and max width both become that value.
        if (ConstraintsUtils.hasBoundedWidth(j) && this.orientation != CoroutineScopeHolder.Vertical) {
            int width = Math.round(ConstraintsUtils.maxWidth(j) * this.aspectRatio);
            int lower = ConstraintsUtils.minWidth(j);
            int upper = ConstraintsUtils.maxWidth(j);
            if (width < lower) {
                width = lower;
            }
            if (width > upper) {
                width = upper;
            }
            minWidth = width;
            maxWidth = width;
        } else {
            minWidth = ConstraintsUtils.minWidth(j);
            maxWidth = ConstraintsUtils.maxWidth(j);
        }
        int minHeight;
        int maxHeight;
        // Height follows the same rule as width, but it scales its own maxHeight and not the width
        // just chosen.
        if (ConstraintsUtils.hasBoundedHeight(j) && this.orientation != CoroutineScopeHolder.Horizontal) {
            int height = Math.round(ConstraintsUtils.maxHeight(j) * this.aspectRatio);
            int lower = ConstraintsUtils.minHeight(j);
            int upper = ConstraintsUtils.maxHeight(j);
            if (height < lower) {
                height = lower;
            }
            if (height > upper) {
                height = upper;
            }
            minHeight = height;
            maxHeight = height;
        } else {
            minHeight = ConstraintsUtils.minHeight(j);
            maxHeight = ConstraintsUtils.maxHeight(j);
        }
        // The four bounds are rebuilt into constraints and handed to converter2. The size it
        // returns sets the layout dimensions, and the layout reports no alignment lines.
        SizedNode sized = converter2.toSize(ConstraintsBuilder.build(minWidth, maxWidth, minHeight, maxHeight));
        return measureScope.layout(sized.width, sized.height, EmptyMap.INSTANCE, new PlaceBlock(sized, (byte) 3));
    }
}
