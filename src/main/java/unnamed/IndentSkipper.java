/*
 * Consumes spaces and tabs from a shared text position until a requested indent width is reached,
 * and reports whether it got there. The indent, index and column counters are shared references,
 * so each call carries on from where the previous one stopped. Any surplus indent is left in the
 * indent counter for the next call.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class IndentSkipper extends kotlin.jvm.internal.Lambda<Object> implements Function1<Object, Object> {
    public final kotlin.jvm.internal.Ref.IntRef indent;
    public final kotlin.jvm.internal.Ref.IntRef index;
    public final CharSequence text;
    public final kotlin.jvm.internal.Ref.IntRef column;

    public IndentSkipper(kotlin.jvm.internal.Ref.IntRef indentRef, kotlin.jvm.internal.Ref.IntRef indexRef, CharSequence sequence, kotlin.jvm.internal.Ref.IntRef columnRef) {
        super(1);
        this.indent = indentRef;
        this.index = indexRef;
        this.text = sequence;
        this.column = columnRef;
    }

    @Override
    public final Object invoke(Object obj) {
        int targetIndent = ((Number) obj).intValue();
        int startIndent = indent.element;
        int startIndex = index.element;
        // Stops early at any character other than a space or tab. For example, at column 2 with
        // target 4 and text "  \tx", the two spaces bring indent to 2 and the tab adds 4 - 2 = 2,
        // reaching 4.
        while (indent.element < targetIndent && index.element < text.length()) {
            char c = text.charAt(index.element);
            int delta = 0;
            if (c == ' ') {
                delta = 1;
            } else if (c == '\t') {
                // a tab advances to the next multiple of four columns
                delta = 4 - (column.element % 4);
            } else {
                break;
            }
            indent.element += delta;
            column.element += delta;
            index.element++;
        }
        // At the end of the text the indent is treated as unbounded, so any target counts as
        // satisfied there.
        if (index.element == text.length()) {
            indent.element = Integer.MAX_VALUE;
        }
        boolean consumed;
        // With indent 6 and target 4, the call succeeds and 2 columns stay pending for the next
        // call.
        if (targetIndent <= indent.element) {
            indent.element -= targetIndent;
            consumed = true;
        } else {
            // On failure, index and indent go back to their values before the call.
            index.element = startIndex;
            indent.element = startIndent;
            consumed = false;
        }
        return consumed;
    }
}
