/*
 * One class stands in for two composable calls, chosen by kind. Kind 0 draws a ClockDisplay for a
 * clock, and any other kind draws an UppercaseLabel for a text. Each constructor stores the
 * subject, modifier, color and the changed and defaults flags, and invoke forwards them to the
 * chosen call.
 */
package unnamed;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class DelegatingFunction implements BinaryFunction {
    public final byte kind;
    public final Object subject;
    public final Modifier modifier;
    public final long color;
    public final short changed;
    public final byte defaults;

    public DelegatingFunction(Clock clock, Modifier modifier, long color, int changed, int defaults) {
        super();
        this.kind = 0;
        this.subject = clock;
        this.modifier = modifier;
        this.color = color;
        // The flags are narrowed to a short and a byte, so only the low 16 and 8 bits of the
        // caller's values are kept.
        this.changed = (short) changed;
        this.defaults = (byte) defaults;
    }

    public DelegatingFunction(String text, long color, Modifier modifier, int changed, int defaults) {
        super();
        this.kind = 1;
        this.subject = text;
        this.color = color;
        this.modifier = modifier;
        this.changed = (short) changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        short changed = this.changed;
        Object subject = this.subject;
        switch (kind) {
            case 0: {
                Clock clock = (Clock) subject;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The low bit is forced on before updateChangedFlags, and the changed argument
                // passed to invoke plays no part.
                int flags = BitUtil.updateChangedFlags(changed | 1);
                ClockDisplayKt.ClockDisplay(clock, this.modifier, this.color, composer, flags, this.defaults);
                return unit;
            }
            // This branch covers kind 1, set by the text constructor, and any other value.
            default: {
                String text = (String) subject;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = BitUtil.updateChangedFlags(changed | 1);
                ComposeWidgetsKt.UppercaseLabel(text, this.color, this.modifier, composer, flags, this.defaults);
                return unit;
            }
        }
    }
}
