/*
 * Two-argument function that passes a TextLayoutNode, a Float and the stored items to
 * LayoutMath.pickBestValue, and returns the chosen float boxed.
 */
package unnamed;

public final class ComputeLambda implements BinaryFunction
{
    public final byte mode;
    public final MeasureItem[] items;
    
    public ComputeLambda(final MeasureItem[] items, final byte mode) {
        this.mode = mode;
        this.items = items;
    }
    
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        float pickBestValue = 0.0f;
        // Mode 0 passes false as the flag, and every other mode passes true.
        switch (this.mode) {
            default: {
                pickBestValue = LayoutMath.pickBestValue((TextLayoutNode)p1, true, this.items, (Float)p2);
                return pickBestValue;
            }
            case 0: {
                pickBestValue = LayoutMath.pickBestValue((TextLayoutNode)p1, false, this.items, (Float)p2);
                return pickBestValue;
            }
        }
    }
}
