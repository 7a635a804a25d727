package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import java.util.Map;

public final class ScopedInvoker implements BinaryFunction {
    public final byte kind;
    public final ModifierRef modifier;
    public final Function1 fontFamily;
    public final Function0 textStyle;
    public final Modifier density;
    public final Map inlineContent;
    public final Function0 contentPadding;
    public final short flags;
    public final byte mask;

    public ScopedInvoker(ModifierRef modifierRef, Function1 humanSizeText, Function0 showPresetMenu, Modifier editBudget, Map clearBudgets, Function0 humanSizeText2, int i, int i2, byte b) {
        this.kind = b;
        this.modifier = modifierRef;
        this.fontFamily = humanSizeText;
        this.textStyle = showPresetMenu;
        this.density = editBudget;
        this.inlineContent = clearBudgets;
        this.contentPadding = humanSizeText2;
        this.flags = (short) i;
        this.mask = (byte) i2;
    }

    /**
     * kind selects the renderer: 0 draws the card and any other value draws the variant. Both set
     * the low bit of the stored flags before converting them to changed flags, and the second
     * argument is read but never used.
     */
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        short s = this.flags;
        switch (b) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = BitUtil.changedFlags(s | 1);
                CardRenderer.render(this.modifier, this.fontFamily, this.textStyle, this.density, this.inlineContent, this.contentPadding, composer, changed, this.mask);
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = BitUtil.changedFlags(s | 1);
                CardRenderer.renderVariant(this.modifier, this.fontFamily, this.textStyle, this.density, this.inlineContent, this.contentPadding, composer2, changed2, this.mask);
                return unit;
            }
        }
    }
}
