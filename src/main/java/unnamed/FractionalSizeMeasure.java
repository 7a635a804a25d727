/*
 * Measures its single child at a fraction of the incoming maximum width, then reports a layout as
 * wide as that maximum and as tall as the child.
 */
package unnamed;

public final class FractionalSizeMeasure implements TriFunction {
    public final float fraction;

    public FractionalSizeMeasure(float fraction) {
        this.fraction = fraction;
    }

    @Override // unnamed.TriFunction
    public final Object apply(Object obj, Object obj2, Object obj3) {
        mg3 measureScope = (mg3) obj;
        fg3 measurable = (fg3) obj2;
        ConstraintSizes constraints = (ConstraintSizes) obj3;
        // The float product is truncated toward zero: a maximum of 333 px with fraction 0.5 gives
        // 166.
        int size = (int) (ConstraintSizes.maxWidth(constraints.a) * this.fraction);
        z84 placeable = measurable.b(ConstraintSizes.a(constraints.a, size, size, 0, 0, 12));
        int width = ConstraintSizes.maxWidth(constraints.a);
        int height = placeable.Y;
        vt placement = new vt(placeable, (byte) 1);
        return measureScope.B0(width, height, il1.X, placement);
    }
}
