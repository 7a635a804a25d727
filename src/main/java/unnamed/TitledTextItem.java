/*
 * A two-argument Compose lambda that renders the stored title, modifier, text style, line limit
 * and content through ComposeComponents.render, taking the Composer from its first argument. The
 * second argument is only cast to Integer and null-checked.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TitledTextItem implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final int maxLines;
    public final Function2 content;
    public final short mask;

    public TitledTextItem(final String title, final Modifier modifier, final TextStyle textStyle, final int maxLines, final Function2 content, final int mask) {
        this.title = title;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.content = content;
        // Only the low 16 bits of mask are kept, so 0x10006 is stored as 6.
        this.mask = (short)mask;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // Bit 0 is set before BitUtil.updateChangedFlags, so a stored mask of 6 goes in as 7.
        final int flags = BitUtil.updateChangedFlags(this.mask | 0x1);
        ComposeComponents.render(this.title, this.modifier, this.textStyle, this.maxLines, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
