package unnamed;

/**
 * Consumes up to targetIndent columns of leading spaces and tabs from text, moving the shared
 * index, indent and column cells forward together.
 */
public final class IndentSkipper extends yx2 implements e32 {
    public final an4 indent;
    public final an4 index;
    public final CharSequence text;
    public final an4 column;

    public IndentSkipper(an4 indentRef, an4 indexRef, CharSequence sequence, an4 columnRef) {
        super(1);
        this.indent = indentRef;
        this.index = indexRef;
        this.text = sequence;
        this.column = columnRef;
    }

    @Override
    public final Object invoke(Object obj) {
        int targetIndent = ((Number) obj).intValue();
        int startIndent = indent.X;
        int startIndex = index.X;
        // The loop stops at the first character that is not a space or tab, or at the end of the
        // text.
        while (indent.X < targetIndent && index.X < text.length()) {
            char c = text.charAt(index.X);
            int delta = 0;
            if (c == ' ') {
                delta = 1;
            } else if (c == '\t') {
                // a tab advances to the next multiple of four columns
                delta = 4 - (column.X % 4);
            } else {
                break;
            }
            indent.X += delta;
            column.X += delta;
            index.X++;
        }
        // At end of text the indent becomes unlimited, so any target counts as met; a blank
        // trailing line is treated as fully indented.
        if (index.X == text.length()) {
            indent.X = Integer.MAX_VALUE;
        }
        boolean consumed;
        // On success the columns beyond the target stay in indent for the next call. Example: a
        // tab at column 0 gives 4, target 2 leaves 2.
        if (targetIndent <= indent.X) {
            indent.X -= targetIndent;
            consumed = true;
        } else {
            // On failure the index and indent are restored, but the column counter stays advanced.
            index.X = startIndex;
            indent.X = startIndent;
            consumed = false;
        }
        return consumed;
    }
}
