/*
 * Layout node that measures its one child at the given constraints, reports the child's width and
 * height as its own, and hands placement to a lambda.
 */
package unnamed;

public final class MeasuredLayout extends LayoutNodeState implements MeasurePolicy2 {
    public float startX;
    public float startY;
    public boolean enabled;

    @Override
    public final boolean canPlace() {
        return false;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        SizedNode sizedNode = measurable.toSize(constraints);
        int i = sizedNode.width;
        int i2 = sizedNode.height;
        // The placement block gets this node and the sized child.
        SwitchLambda placementBlockToPlaceables = new SwitchLambda(this, sizedNode, (byte) 19);
        // An empty map goes in next to the child's size.
        return scope.layout(i, i2, EmptyMap.INSTANCE, placementBlockToPlaceables);
    }
}
