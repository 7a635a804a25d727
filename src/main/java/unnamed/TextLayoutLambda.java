/*
 * Captures the arguments of a text layout call and replays them through UiHelpers.textLayout when
 * invoked with a Composer, then returns Unit. The second invoke argument is cast to Integer and
 * dereferenced, so it must be a non-null Integer.
 */
package unnamed;

public final class TextLayoutLambda implements BinaryFunction {
    public final String text;
    public final Callback onLayout;
    public final ComposeModifier modifier;
    public final boolean softWrap;
    public final TextStyle textStyle;
    public final BinaryFunction content;
    public final Preconditions2 overflow;
    public final LayoutDensity density;
    public final FontResolver fontFamilyResolver;
    public final boolean singleLine;
    public final int maxLines;
    public final boolean includeFontPadding;
    public final EllipsisMode ellipsis;
    public final TextMeasureHelper textMeasurer;

    public TextLayoutLambda(String str, Callback callback, ComposeModifier modifier, boolean z, TextStyle textStyle, BinaryFunction function2, Preconditions2 overflow, LayoutDensity density, FontResolver fontFamilyResolver, boolean z2, int i, int i2, EllipsisMode ellipsis, TextMeasureHelper textMeasurer, int i3) {
        this.text = str;
        this.onLayout = callback;
        this.modifier = modifier;
        this.softWrap = z;
        this.textStyle = textStyle;
        this.content = function2;
        this.overflow = overflow;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.singleLine = z2;
        this.maxLines = i;
        // The int i2 is kept as a boolean and turned back into 1 or 0 in invoke, so any nonzero
        // value is replayed as 1. For example 2 is stored as true and passed on as 1.
        this.includeFontPadding = i2 != 0 ? true : false;
        this.ellipsis = ellipsis;
        this.textMeasurer = textMeasurer;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The changed flags sent to textLayout are always derived from the fixed value 385 and
        // never from the caller.
        int flag = BitUtil.updateChangedFlags(385);
        UiHelpers.textLayout(this.text, this.onLayout, this.modifier, this.softWrap, this.textStyle, this.content, this.overflow, this.density, this.fontFamilyResolver, this.singleLine, this.maxLines, this.includeFontPadding ? 1 : 0, this.ellipsis, this.textMeasurer, composer, flag);
        return Unit.a;
    }
}
