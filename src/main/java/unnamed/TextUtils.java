/*
 * Thin static wrappers over Kotlin's StringsKt and CollectionsKt text functions, plus a Compose
 * node-updater pass-through, a builder-based concat, a line sequence and a split-limit check. Most
 * methods make one library call with some extra arguments fixed. No state is shared, and calls
 * need no order. Several names reach the same call: trim, trimmed and trimHorizontal, and take,
 * takePrefix and truncate.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/** Kotlin's text functions under the callers' names; StringUtils2 and TextHelpers name the same members. */
public class TextUtils {
    /**
     * Protected rather than private, so subclasses can still extend the class while it is not
     * meant to be instantiated directly.
     */
    protected TextUtils() {
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    public static String replace(String text, String oldValue, String newValue) {
        // Matching is case-sensitive, so replace("aA", "a", "b") gives "bA".
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** Kotlin's joinToString with a separator and a prefix (the floor's line rows join a line's details). */
    public static String joinToString(Iterable items, String separator, String prefix) {
        // A limit of -1 means no truncation, so the "..." marker never appears, and the postfix is
        // empty. For example, ["x","y"] with ", " and "[" gives "[x, y".
        return CollectionsKt.joinToString(items, separator, prefix, "", -1, "...", null);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** split with the given delimiters; mask is the call's default-argument mask. */
    public static List split(CharSequence text, char[] delimiters, int mask) {
        // The mask is ignored. Matching is case-sensitive, and limit 0 means unlimited, so empty
        // pieces are kept: "a,,b" split on ',' gives ["a","","b"].
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        // The mask is ignored. The search is case-sensitive from startIndex and returns -1 when c
        // is not found.
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static CharSequence trimmed(String text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimHorizontal(String text) {
        // This is the same call as trim, so it strips every leading and trailing whitespace
        // character as Kotlin's trim defines it.
        return StringsKt.trim(text);
    }

    public static CharSequence trimStart(String text) {
        return StringsKt.trimStart(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean equalsIgnoreCase(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static int indexOfChar(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    public static List lines(CharSequence text) {
        return StringsKt.lines(text);
    }

    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String substringAfter(String text, String delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String substringAfterLast(String text, char delimiter) {
        // The missing value is the text itself, so "a/b/c" with '/' gives "c", while "abc" comes
        // back whole.
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    /**
     * The delimiter comes first here, unlike the two-argument overload, and the caller chooses
     * what to return when it is absent.
     */
    public static String substringAfterLast(char delimiter, String text, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String substringBefore(String text, char delimiter) {
        // Input without the delimiter comes back unchanged; "a.b.c" with '.' gives "a".
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String substringBefore(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static Character charOrNull(int index, String text) {
        // Returns null when index is negative or at least the text's length, instead of throwing.
        return StringsKt.getOrNull(text, index);
    }

    public static String trimEnd(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    public static String trimEndChar(String text, char c) {
        // Removes every trailing copy of c, not just one: "path//" with '/' gives "path".
        return StringsKt.trimEnd(text, new char[]{c});
    }

    public static String concat(Object... parts) {
        return BuilderHelpers.startBuilder(parts).toString();
    }

    public static Sequence lineSequence(CharSequence text) {
        // Each iteration of the sequence builds a fresh StringIterator, so the sequence can be
        // walked more than once.
        return () -> new StringIterator(text);
    }

    // --- runtime: Updater.set, the node setters and the composable lambdas (Compose runtime family)

    public static void updateKeyHash(int hash, Composer composer, Function2<?, ?, Unit> setter, Composer composer2) {
        NodeUpdater.setKeyHash(hash, composer, setter, composer2);
    }

    public static String afterLast(char delimiter, String text, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String takePrefix(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static String truncate(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static String concatCount(String prefix, int count, String suffix) {
        // The count is written in decimal between the two strings: "(", 3, " items" gives "(3
        // items".
        return prefix + count + suffix;
    }

    /** kotlin.text's check on a split limit. */
    public static void requireNonNegativeLimit(int limit) {
        // Zero passes the check, and only negative limits throw; for example, -1 fails with
        // "...but was -1".
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }
}
