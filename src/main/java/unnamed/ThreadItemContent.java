/*
 * Captures every argument of one host.render call so that call can be repeated later as a
 * two-argument function taking a Composer and an Integer. invoke uses the Integer only for a null
 * check, rebuilds the changed flags from the stored value, replays the render with the stored
 * arguments and returns Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ThreadItemContent implements BinaryFunction {
    public final ColorKeys host;
    public final String label;
    public final BinaryFunction modifier;
    public final boolean enabled;
    public final boolean selected;
    public final Preconditions2 colors;
    public final ObservedSource interactionSource;
    public final BinaryFunction contentModifier;
    public final FieldStyle textStyle;
    public final FieldTypography typography;
    public final Function2 content;
    /**
     * Changed-flag bits from the original call, reused on every replay.
     */
    public final int changedFlags;

    public ThreadItemContent(ColorKeys host, String label, BinaryFunction modifier, boolean enabled, boolean selected, Preconditions2 colors, ObservedSource interactionSource, BinaryFunction contentModifier, FieldStyle textStyle, FieldTypography typography, Function2 content, int changedFlags) {
        this.host = host;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.contentModifier = contentModifier;
        this.textStyle = textStyle;
        this.typography = typography;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is forced on before updateChangedFlags; for example a stored 0 is passed as 1 and
        // a stored 18 as 19.
        int flags = BitUtil.updateChangedFlags(this.changedFlags | 1);
        host.render(label, modifier, enabled, selected, colors, interactionSource, contentModifier, textStyle, typography, content, composer, flags);
        return Unit.INSTANCE;
    }
}
