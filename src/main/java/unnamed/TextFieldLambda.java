/*
 * Deferred call to StateFactory.TextField that captures every argument except the composer up
 * front, so invoking it needs only the composer.
 */
package unnamed;

public final class TextFieldLambda implements BinaryFunction {

    public final CharSequence text;
    public final BinaryFunction body;
    public final TextStyling style;
    public final TriFunction overflow;
    public final BinaryFunction onTextLayout;
    public final boolean softWrap;
    public final boolean singleLine;
    public final ObservedSource fontFamilyResolver;
    public final ColorPalette colorScheme;
    public final TextSelection selection;
    public final ContentLambda modifier;
    public final int maxLines;
    public final int minLines;

    /**
     * The first trailing int is stored as minLines and the second as maxLines. Both are later
     * passed through BitUtil.updateChangedFlags and handed to TextField after the composer.
     */
    public TextFieldLambda(CharSequence text, BinaryFunction body,
                           TextStyling style, TriFunction overflow, BinaryFunction onTextLayout,
                           boolean softWrap, boolean singleLine, ObservedSource fontFamilyResolver,
                           ColorPalette colorScheme, TextSelection selection, ContentLambda modifier,
                           int i, int i2) {
        this.text = text;
        this.body = body;
        this.style = style;
        this.overflow = overflow;
        this.onTextLayout = onTextLayout;
        this.softWrap = softWrap;
        this.singleLine = singleLine;
        this.fontFamilyResolver = fontFamilyResolver;
        this.colorScheme = colorScheme;
        this.selection = selection;
        this.modifier = modifier;
        this.minLines = i;
        this.maxLines = i2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is never read; the composer is the only runtime input.
        UiComposer composer = (UiComposer) composerArg;
        // Bit 0 of the first word is set before the update, while the second word is updated as
        // stored; stored values 4 and 0 become updateChangedFlags(5) and updateChangedFlags(0).
        final int i = BitUtil.updateChangedFlags(this.minLines | 1);
        int i2 = BitUtil.updateChangedFlags(this.maxLines);
        StateFactory.TextField(this.text, this.body, this.style, this.overflow, this.onTextLayout, this.softWrap, this.singleLine, this.fontFamilyResolver, this.colorScheme, this.selection, this.modifier, composer, i, i2);
        return UnitValue.INSTANCE;
    }
}
