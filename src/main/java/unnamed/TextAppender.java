/*
 * A no-argument callback that sends text to a TextFieldState through TopBarHost.send; which text
 * it sends depends on the constructor used.
 */
package unnamed;
import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextAppender implements Function0 {
    public final byte $type;
    public final String $after;
    public final TextFieldState $onTranscript;

    // Constructor Case 0 (Type 0)
    public TextAppender(String after, TextFieldState onTranscript) {
        this.$type = 0;
        this.$after = after;
        this.$onTranscript = onTranscript;
    }

    // Constructor Case 1 (Type 1)
    public TextAppender(TextFieldState onTranscript, String after) {
        this.$type = 1;
        this.$onTranscript = onTranscript;
        this.$after = after;
    }

    @Override
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        switch (this.$type) {
            case 0: {
                String after = this.$after;
                // No space is inserted after empty text or text ending in a space or newline: "hi"
                // becomes "hi @", "hi " becomes "hi @", and "" becomes "@".
                String separator = (after.length() == 0 || after.endsWith(" ") || after.endsWith("\n")) ? "" : " ";
                TopBarHost.send(this.$onTranscript, new StringBuilder(after).append(separator).append("@").toString());
                return unit;
            }
            default: {
                // Type 1 appends a period and a space, so "done" becomes "done. ".
                TopBarHost.send(this.$onTranscript, this.$after + ". ");
                return unit;
            }
        }
    }
}
