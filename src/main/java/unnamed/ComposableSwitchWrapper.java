/*
 * Stores a switch row's arguments and, when called with a composer, replays them into one of two
 * row functions, which mode chooses.
 */
package unnamed;

public final class ComposableSwitchWrapper implements BinaryFunction {
    public final byte style;
    public final String label;
    public final Function0 content;
    public final ComposeModifier modifier;
    public final boolean enabled;
    public final ImageVector colors;
    public final float width;
    public final int flags;
    public final byte mode;

    public ComposableSwitchWrapper(String label, Function0 content, ComposeModifier modifier,
                                   boolean enabled, ImageVector colors, float width, int flags, int style, byte mode) {
        this.mode = mode;
        this.label = label;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.width = width;
        this.flags = flags;
        // style keeps only its low eight bits, so 200 becomes -56.
        this.style = (byte) style;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        Integer num = (Integer) o1;
        // A null integer argument throws a NullPointerException here, and its value is not used
        // anywhere else.
        num.getClass();
        // The lowest bit of flags is set before updateFlags, so 4 becomes 5 and 5 stays 5.
        int i2 = BitUtil.updateFlags(flags | 1);

        // Only mode 0 calls showSwitchRow, and any other mode value calls showSwitchRowAlt.
        switch (mode) {
            case 0: {
                SwitchRowsKt.showSwitchRow(label, content, modifier, enabled, colors, width, composer, i2, style);
                break;
            }
            default: {
                SwitchRowsKt.showSwitchRowAlt(label, content, modifier, enabled, colors, width, composer, i2, style);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
