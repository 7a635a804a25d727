/*
 * Layout modifier node that surrounds its content with start, end, top and bottom padding. It
 * shrinks the incoming constraints, measures, then grows the size back.
 */
package unnamed;

public final class OffsetPaddingNode extends LayoutModifierNode implements MeasurePolicy2 {
    public float endPadding;
    public float bottomPadding;
    public boolean clipEnabled;
    public float startPadding;
    public float topPadding;

    @Override
    public final LayoutResult measure(MeasureScope measureScope, Converter2 converter, long j) {
        int constrainHeight;
        int g0 = measureScope.roundToPx(this.startPadding) + measureScope.roundToPx(this.endPadding);
        int g02 = measureScope.roundToPx(this.topPadding) + measureScope.roundToPx(this.bottomPadding);
        long offset = ConstraintsUtils.offset(j, -g0, -g02);
        SizedNode rowModifierSized = converter.toSize(offset);
        // Adds the padding back and clamps to the original constraints. For example, paddings that
        // round to 10 and 6 px with content 100 wide give 116, if the constraints allow it.
        int constrainWidth = ConstraintsUtils.constrainWidth(rowModifierSized.width + g0, j);
        constrainHeight = ConstraintsUtils.constrainHeight(rowModifierSized.height + g02, j);
        
        return measureScope.layout(constrainWidth, constrainHeight, EmptyMap.INSTANCE, new PlaceAction(this, rowModifierSized, (byte) 20));
    }
}
