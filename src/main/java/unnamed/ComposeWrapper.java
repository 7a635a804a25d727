/*
 * Holds every argument of an item row and, when called with a composer, passes them all to
 * AgentComponentsKt.showItemRow, so the row can be redrawn from these stored values alone.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeWrapper implements BinaryFunction {
    public final String label;
    public final Function1 action;
    public final String contentDescription;
    public final Modifier style;
    public final boolean enabled;
    public final boolean checked;
    /**
     * leading and trailing are passed to showItemRow unchanged.
     */
    public final BinaryFunction leading;
    public final BinaryFunction trailing;
    public final int padding;
    public final short shape;

    public ComposeWrapper(String label, Function1 action, String contentDescription, Modifier style, boolean enabled, boolean checked, BinaryFunction leading, BinaryFunction trailing, int padding, int shape) {
        this.label = label;
        this.action = action;
        this.contentDescription = contentDescription;
        this.style = style;
        this.enabled = enabled;
        this.checked = checked;
        this.leading = leading;
        this.trailing = trailing;
        this.padding = padding;
        // shape keeps only its low sixteen bits, so 70000 becomes 4464.
        this.shape = (short) shape;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The value passed as flags comes from padding with its lowest bit set, so padding 8
        // reaches updateFlags as 9.
        int i = BitUtil.updateFlags(padding | 1);

        AgentComponentsKt.showItemRow(
                label, action, contentDescription,
                style, enabled, checked,
                leading, trailing,
                composer, i, shape
        );

        return Unit.INSTANCE;
    }
}
