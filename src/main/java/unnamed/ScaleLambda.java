/*
 * Multiplies a held scale by an incoming Float factor and clamps the result to [0.7, 1.9]; both
 * modes do the same.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ScaleLambda implements Function1 {
    public final byte mode;
    public final TextStyleHolder2 scaleState;

    public ScaleLambda(TextStyleHolder2 textStyleHolder2, byte b) {
        this.mode = b;
        this.scaleState = textStyleHolder2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        TextStyleHolder2 holder = this.scaleState;
        float factor = ((Float) obj).floatValue();
        switch (this.mode) {
            case 0:
                // Example: scale 1.5 times 1.5 gives 2.25, clamped to 1.9; scale 1.0 times 0.5
                // gives 0.5, raised to 0.7.
                holder.setScale(RangeUtils.clamp(holder.getScale() * factor, 0.7f, 1.9f));
                break;
            default:
                holder.setScale(RangeUtils.clamp(holder.getScale() * factor, 0.7f, 1.9f));
                break;
        }
        return unit;
    }
}
