/*
 * Adds trim, search and substring helpers to the static members inherited from TextUtils, each
 * forwarding to StringsKt.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's text functions under the callers' names: TextUtils' members, and these. */
public final class StringUtils2 extends TextUtils {
    private StringUtils2() {
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    /**
     * Returns missing when delimiter is absent. Otherwise it returns the text before the last
     * occurrence, so "a.b.c" with '.' gives "a.b".
     */
    public static String substringBeforeLast(char delimiter, String text, String missing) {
        return StringsKt.substringBeforeLast(text, delimiter, missing);
    }

    /** DiffViewKt.MetaLine's note without its trailing backslash. */
    public static String removeSuffix(String text, String suffix) {
        // Text that does not end with suffix is returned unchanged.
        return StringsKt.removeSuffix(text, suffix);
    }
}
