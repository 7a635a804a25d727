/*
 * Static forwarders to Kotlin's text functions for the blank check, trimming and splitting, each
 * returning Kotlin's own result.
 */
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

public final class TextOps {
    private TextOps() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    /**
     * Splits at each delimiter char, case-sensitively; limit 0 keeps every piece, so "a,,b" with
     * ',' gives three entries, one empty.
     */
    public static List split(CharSequence text, char[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
