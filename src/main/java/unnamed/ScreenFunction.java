/*
 * Replays one of two composable calls. Mode 0, set by the first constructor, renders a card
 * through CardRenderer.render. Mode 1, set by the second constructor, renders
 * CheckoutScreensKt.TerminalPane. The untyped $icon and $backdrop fields hold different types per
 * mode, and invoke casts them by mode.
 */
package unnamed;

public final class ScreenFunction implements BinaryFunction {
    public final byte mode;
    public final String $content;
    public final Object $icon;
    public final Object $backdrop;
    public final boolean $isRetryable;
    public final boolean $isSelected;
    /**
     * Stored narrowed, so only the low 16 bits of changed and the low 8 bits of default reach the
     * renderer.
     */
    public final short $$changed;
    public final byte $$default;

    public ScreenFunction(IconGraphic obj, String str, boolean z, boolean z2, NoArgFunction obj2, int i, int i2) {
        this.mode = 0;
        this.$icon = obj;
        this.$content = str;
        this.$isRetryable = z;
        this.$isSelected = z2;
        this.$backdrop = obj2;
        this.$$changed = (short) i;
        this.$$default = (byte) i2;
    }

    public ScreenFunction(String str, String obj, ComposeModifier obj2, boolean z, boolean z2, int i, int i2) {
        this.mode = 1;
        this.$content = str;
        this.$icon = obj;
        this.$backdrop = obj2;
        this.$isRetryable = z;
        this.$isSelected = z2;
        this.$$changed = (short) i;
        this.$$default = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Object obj3 = Unit.INSTANCE;
        short s = this.$$changed;
        boolean z = this.$isRetryable;
        boolean z2 = this.$isSelected;
        switch (b) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // changed gets bit 0 forced on before updateChangedFlags, while $$default is
                // passed on as stored.
                CardRenderer.render((IconGraphic) this.$icon, this.$content, z, z2, (NoArgFunction) this.$backdrop, composer, RecomposeFlags.updateChangedFlags(s | 1), this.$$default);
                return obj3;
            }
            default: {
                // In mode 1, $icon holds the second String and $backdrop the ComposeModifier from
                // the second constructor.
                String str = (String) this.$icon;
                ComposeModifier modifier = (ComposeModifier) this.$backdrop;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                CheckoutScreensKt.TerminalPane(this.$content, str, modifier, z, z2, composer2, RecomposeFlags.updateChangedFlags(s | 1), this.$$default);
                return obj3;
            }
        }
    }
}
