/*
 * Restart lambda for a composable row: it keeps the arguments of one
 * ComposeComponents.labeledIconRow call and repeats that call with the Composer it is given. The
 * Integer second argument is only null-checked, and the stored changed flags are adjusted before
 * being passed on.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;

public final class EffectRunner implements Function2 {
    public final short $flags;

    public final ImageVector $hapticFeedback;

    public final String $modifier;

    public final String $scale;

    public final Modifier $trailing;

    public final byte $type;
    public final Function2 $vertical;

    public EffectRunner(ImageVector icon, String text, String subLabel,
                        Modifier trailing, Function2 vertical, int changed, int default1) {
        this.$hapticFeedback = icon;
        this.$modifier = text;
        this.$scale = subLabel;
        this.$trailing = trailing;
        this.$vertical = vertical;
        // Narrowed to short, so only the low 16 bits of the changed mask are kept; the defaults
        // mask below keeps only its low 8 bits as a byte.
        this.$flags = (short) changed;
        this.$type = (byte) default1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // Sets bit 0 of the stored mask before BitUtil.updateChangedFlags, so the repeated call
        // gets the adjusted flags rather than the caller's original ones.
        int i = BitUtil.updateChangedFlags(this.$flags | 1);
        ComposeComponents.labeledIconRow(this.$hapticFeedback, this.$modifier, this.$scale, this.$trailing, this.$vertical, composer, i, this.$type);
        return Unit.INSTANCE;
    }
}
