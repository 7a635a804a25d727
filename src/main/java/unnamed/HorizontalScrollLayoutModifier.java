/*
 * Measures a child through the given converter and may widen its width limit first. It then
 * reports a width clipped to the incoming maximum and hands placement to a PlacementLambdas built
 * from this modifier. Equality and hashing use all four captured fields, so instances with the
 * same scroller, offset, text and provider compare equal.
 */
package unnamed;

public final class HorizontalScrollLayoutModifier implements MeasuringModifier {
    public final ScrollerPosition scrollerPosition;
    public final int cursorOffset;
    public final TransformedTextValue transformedText;
    public final Producer textLayoutResultProvider;

    public HorizontalScrollLayoutModifier(ScrollerPosition scrollerPosition, int i, TransformedTextValue textFieldValue, Producer textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = i;
        this.transformedText = textFieldValue;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof HorizontalScrollLayoutModifier) {
            HorizontalScrollLayoutModifier other2 = (HorizontalScrollLayoutModifier) other;
            // The scroller position must be the very same object, while the text and provider are
            // compared by value.
            if (this.scrollerPosition == other2.scrollerPosition && this.cursorOffset == other2.cursorOffset && this.transformedText.equals(other2.transformedText) && Equality.areEqual(this.textLayoutResultProvider, other2.textLayoutResultProvider)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + BuilderHelpers.combineHash(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final LayoutResult measure(MeasureContext measureScope, Converter2 p1, long j) {
        long originalConstraints;
        // Lets the child measure with unbounded width when its content is wider than the available space.
        if (p1.toPxInt(ConstraintsOps.maxHeight(j)) < ConstraintsOps.maxWidth(j)) {
            originalConstraints = j;
        } else {
            originalConstraints = j;
            // When the converted maximum height is at least the maximum width, the copy gets
            // Integer.MAX_VALUE in the width slot. originalConstraints keeps the untouched value
            // for the clamp below.
            j = ConstraintsOps.copy(originalConstraints, 0, Integer.MAX_VALUE, 0, 0, 13);
        }
        SizedNode sizedNode = p1.toSize(j);
        // Clamping keeps the reported width within the original limit: a child measured at 900 px
        // against a maximum of 600 reports 600. Its height is passed through unchanged.
        int iMin = Math.min(sizedNode.width, ConstraintsOps.maxWidth(originalConstraints));
        int i = sizedNode.height;
        PlacementLambdas updateNode = new PlacementLambdas(this, measureScope, sizedNode, iMin, (byte) 1);
        return measureScope.layout(iMin, i, EmptyMapping.INSTANCE, updateNode);
    }

    @Override
    public final String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset
                + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ")";
    }

}
