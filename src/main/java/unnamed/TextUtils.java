package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's text functions under the callers' name. */
public final class TextUtils {
    private TextUtils() {
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    // --- notifications (notify part) ---

    public static java.util.List split(String text, char[] delimiters, int mask) {
        return StringHelper.split(text, delimiters, mask);
    }

    public static int indexOf(String text, char c, int startIndex, int mask) {
        return StringHelper.indexOf(text, c, startIndex, mask);
    }
}
