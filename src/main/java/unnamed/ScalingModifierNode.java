/*
 * Layout modifier node that measures its child with the incoming constraints and reports the
 * child's own width and height. Placement is deferred to a kind 14 PlaceLambda that holds this
 * node and the placed child. The node does not request automatic invalidation.
 */
package unnamed;

public final class ScalingModifierNode extends UiNode implements LayoutModifierSpec {
    public UnaryFunction onLayout;
    public boolean enabled;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final MeasureOutcome measure(MeasuringScope scope, MeasurableItem measurable, long constraints) {
        PlacedItem placed = measurable.measure(constraints);
        int width = placed.width;
        int height = placed.height;
        PlaceLambda placement = new PlaceLambda(this, placed, (byte) 14);
        return scope.layout(width, height, EmptyLines.INSTANCE, placement);
    }
}
