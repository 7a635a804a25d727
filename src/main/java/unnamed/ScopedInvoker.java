/*
 * A two-argument callback that holds card arguments and, when called with a composer and an int,
 * renders through CardRenderer. kind 0 calls render, and any other kind calls renderVariant with
 * the same stored values, the composer, the change flags and mask. Each call returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import java.util.Map;

public final class ScopedInvoker implements BinaryFunction {
    public final byte kind;
    public final ModifierRef modifier;
    public final Callback fontFamily;
    public final NoArgFunction textStyle;
    public final ComposeModifier density;
    public final Map inlineContent;
    public final NoArgFunction contentPadding;
    public final short flags;
    public final byte mask;

    public ScopedInvoker(ModifierRef modifierRef, Callback humanSizeText, NoArgFunction showPresetMenu, ComposeModifier editBudget, Map clearBudgets, NoArgFunction humanSizeText2, int i, int i2, byte b) {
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

    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        short s = this.flags;
        switch (b) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // Sets the lowest bit of the stored flags before changedFlags, so stored flags of
                // 6 are passed as 7. The other branch does the same.
                int changed = BitUtil.changedFlags(s | 1);
                CardRenderer.render(this.modifier, this.fontFamily, this.textStyle, this.density, this.inlineContent, this.contentPadding, composer, changed, this.mask);
                return unit;
            }
            default: {
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                int changed2 = BitUtil.changedFlags(s | 1);
                CardRenderer.renderVariant(this.modifier, this.fontFamily, this.textStyle, this.density, this.inlineContent, this.contentPadding, composer2, changed2, this.mask);
                return unit;
            }
        }
    }
}
