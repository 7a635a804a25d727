package unnamed;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ValueInvoker implements BinaryFunction {
    public final double value;
    public final long duration;
    public final Modifier easing;
    public final float alpha;

    public ValueInvoker(double d, long j, Modifier composeModifier, float f, int i) {
        this.value = d;
        this.duration = j;
        this.easing = composeModifier;
        this.alpha = f;
    }

    /**
     * Draws the indicator with the fields that were captured. The changed flags come from the
     * constant 1, and the int constructor argument is never stored.
     */
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = BitUtil.changedFlags(1);
        ValueIndicator.draw(this.value, this.duration, this.easing, this.alpha, composer, changed);
        return Unit.INSTANCE;
    }
}
