package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

/**
 * Stored call to TextField so it can be replayed later with the same arguments.
 */
public final class TextFieldLambda implements BinaryFunction {

    public final CharSequence text;
    public final BinaryFunction body;
    public final TextStyle style;
    public final Function3 overflow;
    public final BinaryFunction onTextLayout;
    public final boolean softWrap;
    public final boolean singleLine;
    public final ObservedSource fontFamilyResolver;
    public final ColorPalette colorScheme;
    public final TextSelection selection;
    public final Function2 modifier;
    public final int maxLines;
    public final int minLines;

    public TextFieldLambda(CharSequence text, BinaryFunction body,
                           TextStyle style, Function3 overflow, BinaryFunction onTextLayout,
                           boolean softWrap, boolean singleLine, ObservedSource fontFamilyResolver,
                           ColorPalette colorScheme, TextSelection selection, Function2 modifier,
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
        // The first int is minLines and the second maxLines; swapping them at a call site would
        // not be caught by the types.
        this.minLines = i;
        this.maxLines = i2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Setting bit 0 before updateChangedFlags marks the call as forced; maxLines is passed
        // without it.
        final int i = BitUtil.updateChangedFlags(this.minLines | 1);
        int i2 = BitUtil.updateChangedFlags(this.maxLines);
        // Argument order must match TextField's signature exactly since many parameters share
        // types.
        StateFactory.TextField(this.text, this.body, this.style, this.overflow, this.onTextLayout, this.softWrap, this.singleLine, this.fontFamilyResolver, this.colorScheme, this.selection, this.modifier, composer, i, i2);
        return Unit.INSTANCE;
    }
}
