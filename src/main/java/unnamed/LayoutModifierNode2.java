/*
 * A layout node whose measuring is done entirely by a replaceable three-argument block.
 */
package unnamed;

public final class LayoutModifierNode2 extends LayoutModifierNode implements MeasurePolicy2 {
    public TriFunction measureBlock;

    @Override
    public final LayoutResult measure(MeasureScope measureScope, Converter2 converter2, long constraints) {
        // The raw constraints long is wrapped in a ConstraintsValue before it is passed on.
        // measureBlock must be set before measure runs.
        return (LayoutResult) this.measureBlock.apply(measureScope, converter2, new ConstraintsValue(constraints));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ")";
    }
}
