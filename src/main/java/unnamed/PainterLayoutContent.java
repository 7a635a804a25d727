/*
 * Placement lambda that places a measured node at the origin of a layout scope. Alignment, the
 * enabled flag, the two offsets and the shape are captured at construction and handed to a
 * PlacementAction on each call.
 */
package unnamed;

public final class PainterLayoutContent implements Action2 {
    public final SizedNode sizedNode;
    public final ContentAlignment alignment;
    public final boolean enabled;
    public final float horizontal;
    public final float vertical;
    public final Shape shape;

    public PainterLayoutContent(SizedNode sizedNode, ContentAlignment alignment, boolean z, float f, float f2, Shape shape) {
        this.sizedNode = sizedNode;
        this.alignment = alignment;
        this.enabled = z;
        this.horizontal = f;
        this.vertical = f2;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj) {
        TextLayoutNode releases = (TextLayoutNode) obj;
        // A new PlacementAction is built on every invoke, carrying the captured values into the
        // placement block.
        PlacementAction placementAction = new PlacementAction(this.alignment, this.enabled, this.horizontal, this.vertical, this.shape);
        // Places sizedNode at x = 0 and y = 0 within the TextLayoutNode passed in.
        TextLayoutNode.placeWithAlignment(releases, this.sizedNode, 0, 0, placementAction, 4);
        return Unit.INSTANCE;
    }
}
