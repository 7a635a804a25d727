/*
 * Holds the arguments of one of two composable button calls and replays them when invoked with a
 * composer and flags. Variant 0, made by the first constructor, shows a text button with content,
 * handler and thunk. Variant 1, made by the second constructor, shows an icon button. The shared
 * fields hold different types per variant, and invoke casts them back to match.
 */
package unnamed;

public final class DispatchInvoker implements BinaryFunction {
    public final byte variant;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final boolean lines;
    public final Object content;
    public final FunctionBase handler;
    public final Object extra;
    public final short changed;
    public final byte defaults;

    /**
     * The int arguments are narrowed, i to short and i2 to byte, so values outside those ranges
     * wrap; for example, 70000 becomes 4464.
     */
    public DispatchInvoker(String str, String str2, boolean z, boolean z2, ContentLambda contentLambda, BinaryFunction binaryFunction, Thunk thunk, int i, int i2) {
        this.variant = (byte) 0;
        this.title = str;
        this.subtitle = str2;
        this.enabled = z;
        this.lines = z2;
        this.content = contentLambda;
        this.handler = binaryFunction;
        this.extra = thunk;
        this.changed = (short) i;
        this.defaults = (byte) i2;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        short s = this.changed;
        Object extra = this.extra;
        FunctionBase handler = this.handler;
        Object content = this.content;
        switch (this.variant) {
            case 0: {
                ContentLambda contentLambda = (ContentLambda) content;
                BinaryFunction binaryFunction = (BinaryFunction) handler;
                Thunk thunk = (Thunk) extra;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // The stored flags get bit 0 set before ChangedFlags.update; the incoming Integer
                // is only checked for being non-null.
                int flags = ChangedFlags.update(s | 1);
                ButtonHelpers.showButton(this.title, this.subtitle, this.enabled, this.lines, contentLambda, binaryFunction, thunk, composer, flags, this.defaults);
                return UnitValue.INSTANCE;
            }
            default: {
                IconImage iconImage = (IconImage) content;
                Callback callback = (Callback) handler;
                ComposeModifier composeModifier = (ComposeModifier) extra;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int flags = ChangedFlags.update(s | 1);
                // The icon call takes lines after the modifier, unlike the text call, so the
                // argument order differs between the two variants.
                IconButtons.showIconButton(iconImage, this.title, this.subtitle, this.enabled, callback, composeModifier, this.lines, composer, flags, this.defaults);
                return UnitValue.INSTANCE;
            }
        }
    }

    public DispatchInvoker(IconImage iconImage, String str, String str2, boolean z, Callback callback, ComposeModifier composeModifier, boolean z2, int i, int i2) {
        this.variant = (byte) 1;
        this.content = iconImage;
        this.title = str;
        this.subtitle = str2;
        this.enabled = z;
        this.handler = callback;
        this.extra = composeModifier;
        this.lines = z2;
        this.changed = (short) i;
        this.defaults = (byte) i2;
    }
}
