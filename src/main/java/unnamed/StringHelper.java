/*
 * Static forwards from Java callers to Kotlin's StringsKt text functions, plus a Compose layout
 * step and a template builder. Every text call here is case-sensitive unless it takes ignoreCase.
 * Any trailing mask argument is accepted but not read.
 */
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** Kotlin's text functions under the callers' name; an int last argument is the call's default-argument mask. */
public final class StringHelper {
    private StringHelper() {
    }

    /**
     * ignoreCase is false and limit is 0, so there is no piece limit and empty pieces are kept.
     * For example, "a__b" split on '_' gives ["a", "", "b"].
     */
    public static List split(CharSequence text, char[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /**
     * The search is case-sensitive from startIndex and returns -1 when c is absent.
     */
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /**
     * Passing text as the missing value means a text without the delimiter comes back whole. For
     * example, "a/b/c" gives "a" and "abc" gives "abc".
     */
    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    // --- layout: a Row's width spacer, then the end of the group (a node's when node is set)
    public static void spacerAndEnd(androidx.compose.ui.Modifier modifier, float size, androidx.compose.runtime.Composer composer, boolean node) {
        RowKt.widthSpacerAndEnd(modifier, size, composer, node);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * Returns null instead of throwing for non-numeric or overflowing input, such as "2147483648".
     */
    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean equalsText(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean textEquals(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean matchesIgnoreCase(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean matchesPrefix(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * The argument order differs from StringsKt's. startIndex comes first here and is passed
     * third, so the prefix is tested at that offset.
     */
    public static boolean matchesAt(int startIndex, String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
    }

    /**
     * count comes first. A count of 0 gives "", and StringsKt.repeat throws
     * IllegalArgumentException for a negative count.
     */
    public static String repeat(int count, String text) {
        return StringsKt.repeat(text, count);
    }

    public static String replaceAll(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String replaceText(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    /**
     * Always case-sensitive, because ignoreCase is fixed to false.
     */
    public static boolean endsWith(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    /** A string template's builder: [first][a][second][b][third] ("Change 2 of 5, new lines "), to append the rest to. */
    public static StringBuilder builder(String first, String second, int a, int b, String third) {
        // The ints interleave with the strings: a goes between first and second, and b between
        // second and third, not in parameter order.
        return new StringBuilder(first).append(a).append(second).append(b).append(third);
    }
}
