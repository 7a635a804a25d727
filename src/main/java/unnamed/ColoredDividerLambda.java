/*
 * Captures a divider's color, thickness and Compose changed and default flags, so it can be
 * invoked again with a new Composer to redraw the divider.
 */
package unnamed;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ColoredDividerLambda implements BinaryFunction {
    public final long $color;
    public final float $thickness;
    public final int $$changed;
    public final byte $default;

    public ColoredDividerLambda(long color, float thickness, int changed, int defaults) {
        this.$color = color;
        this.$thickness = thickness;
        this.$$changed = changed;
        // Narrowing to byte keeps only the low 8 bits of the defaults mask.
        this.$default = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming changed value is read but not used; the stored flags, with bit 0 set, go
        // through BitUtil.updateChangedFlags instead.
        ComposeWidgetsKt.ColoredDivider(this.$color, this.$thickness, composer, BitUtil.updateChangedFlags(this.$$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
