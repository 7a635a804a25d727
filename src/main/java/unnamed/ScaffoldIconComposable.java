/*
 * Composable lambda that draws an icon from the captured IconTheme, with kind choosing the
 * variant. Kind 0 renders at 36 using the theme's attention value, and any other kind renders at
 * 26 with Attention2.None.
 */
package unnamed;

public final class ScaffoldIconComposable implements BinaryFunction {
    public final byte kind;
    public final /* synthetic */ IconTheme theme;

    public ScaffoldIconComposable(IconTheme iconTheme, byte b) {
        this.kind = b;
        this.theme = iconTheme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        IconTheme iconTheme = this.theme;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                int changedBits = ((Integer) obj2).intValue();
                // Bit 0 and whether the low two bits equal 2 decide whether to draw. When
                // shouldExecute declines, the group is skipped so the earlier output is kept.
                if (composer.shouldExecute(changedBits & 1, (changedBits & 3) != 2)) {
                    TestTagModifiers.render(iconTheme.tint, iconTheme.attention, null, 36.0f, null, composer, 3072, 20);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int changedBits2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(changedBits2 & 1, (changedBits2 & 3) != 2)) {
                    // The changed mask here is 3120, which is the 3072 of the first branch plus
                    // 48.
                    TestTagModifiers.render(iconTheme.tint, Attention2.None, null, 26.0f, null, composer2, 3120, 20);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
