/*
 * Callback that places a node inside a TextLayoutNode: it carries the node, its offsets and the
 * text settings, and on each call wraps the settings in a fresh TextPlacementLambda before
 * placing.
 */
package unnamed;

public final class TextPlacementCallback implements Callback {
    public final SizedNode node;
    public final int offsetX;
    public final int offsetY;
    public final PlacementStyle style;
    public final int maxLines;
    public final int minLines;
    public final TextConfig textStyle;
    public final int overflow;
    public final LongReducer reducer;
    public final MutableState inlineContent;

    public TextPlacementCallback(SizedNode node, int offsetX, int offsetY, PlacementStyle style, int maxLines, int minLines, TextConfig textStyle, int overflow, LongReducer reducer, MutableState inlineContent) {
        this.node = node;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.style = style;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.textStyle = textStyle;
        this.overflow = overflow;
        this.reducer = reducer;
        this.inlineContent = inlineContent;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a TextLayoutNode; anything else fails the cast with
        // ClassCastException.
        TextLayoutNode layoutNode = (TextLayoutNode) obj;
        TextPlacementLambda placementLambda = new TextPlacementLambda(this.style, this.maxLines, this.minLines, this.textStyle, this.overflow, this.reducer, this.inlineContent);
        // The node goes in at offsetX and offsetY together with the newly built lambda.
        TextLayoutNode.placeWithAlignment$default(layoutNode, this.node, this.offsetX, this.offsetY, placementLambda, 4);
        // The result is always Unit.INSTANCE; the work is the placement side effect.
        return Unit.INSTANCE;
    }
}
