/*
 * Describes an edit that deletes up to lengthBeforeCursor characters before the selection start
 * and up to lengthAfterCursor characters after the selection end, leaving the selected text in
 * place. The range after the cursor is deleted first, so the second deletion reads selectionStart
 * fresh and only then removes text before it. Both ends are clamped to the buffer and to zero.
 * Equality, hashing and toString use only the two lengths.
 */
package unnamed;

public final class DeleteSurroundingTextEdit implements Visitor {
    public final int lengthAfterCursor;
    public final int lengthBeforeCursor;

    public DeleteSurroundingTextEdit(int before, int after) {
        this.lengthBeforeCursor = before;
        this.lengthAfterCursor = after;
        // Negative lengths go to failArgument. Zero is allowed and gives an empty range on that
        // side.
        if (before < 0 || after < 0) {
            Failures.failArgument("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + before + " and " + after + " respectively.");
        }
    }

    @Override
    public final void apply(VisitTarget target) {
        int selectionEnd = target.selectionEnd;
        TextBuffer textFieldBuffer = target.buffer;
        int after = this.lengthAfterCursor;
        int deleteEnd = selectionEnd + after;
        // On int overflow the deletion runs to the end of the text.
        int end = ((selectionEnd ^ deleteEnd) & (after ^ deleteEnd)) < 0 ? textFieldBuffer.length() : deleteEnd;
        // Example: selectionEnd 5, after 3 and buffer length 6 give end 8, which is clamped to 6,
        // so [5, 6) is deleted.
        target.delete(target.selectionEnd, Math.min(end, textFieldBuffer.length()));
        int selectionStart = target.selectionStart;
        int before = this.lengthBeforeCursor;
        // The same sign test catches overflow in the subtraction and falls back to 0. For example,
        // start 2 and before 5 give -3, which max clamps to 0, so [0, 2) is deleted.
        int deleteStart = selectionStart - before;
        target.delete(Math.max(0, ((before ^ selectionStart) & (selectionStart ^ deleteStart)) < 0 ? 0 : deleteStart), target.selectionStart);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteSurroundingTextEdit)) {
            return false;
        }
        DeleteSurroundingTextEdit deleteSurroundingTextEdit = (DeleteSurroundingTextEdit) other;
        if (this.lengthBeforeCursor != deleteSurroundingTextEdit.lengthBeforeCursor || this.lengthAfterCursor != deleteSurroundingTextEdit.lengthAfterCursor) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * before + after from the same two ints that equals compares, so equal edits
        // hash alike.
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return BuilderHelpers.formatInts("DeleteSurroundingTextCommand(lengthBeforeCursor=", ", lengthAfterCursor=", this.lengthBeforeCursor, this.lengthAfterCursor, ")");
    }
}
