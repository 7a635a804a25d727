/*
 * A two-argument callback that draws a ValueIndicator from the stored value, duration, modifier
 * and alpha, passing the composer and change flags computed from 1, then returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class ValueInvoker implements BinaryFunction {
    public final double value;
    public final long duration;
    public final ComposeModifier easing;
    public final float alpha;

    public ValueInvoker(double d, long j, ComposeModifier composeModifier, float f, int i) {
        this.value = d;
        this.duration = j;
        this.easing = composeModifier;
        this.alpha = f;
    }

    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        int changed = BitUtil.changedFlags(1);
        ValueIndicator.draw(this.value, this.duration, this.easing, this.alpha, composer, changed);
        return UnitValue.INSTANCE;
    }
}
