/*
 * Static forwards to Kotlin's Intrinsics equality, StringsKt text functions and a
 * kotlinx-serialization builtin. Three of the methods, areEqual, equal and U, give the same
 * null-aware equality. The index and substring helpers work on raw text and keep the
 * case-sensitivity their arguments set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Kotlin's Intrinsics.areEqual and kotlinx-serialization's nullable under the callers' names. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Wraps serializer so that null is also accepted when encoding and decoding.
     */
    public static KSerializer getNullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Same null-aware comparison as areEqual and equal.
     */
    public static boolean U(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    // The files tab's steps (GitPanelUtils.kt), as StringsKt compiles them with their defaults masks.
    public static int indexOf(String text, String other, int startIndex, boolean ignoreCase, int mask) {
        // mask is not read, so startIndex and ignoreCase are used exactly as passed.
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static int lastIndexOf(String text, char c, int startIndex, int mask) {
        // When mask bit 2 is set, startIndex becomes the last index, so the whole text is
        // searched. For example, '/' in "a/b/c" gives 3. With empty text that start is -1 and the
        // result is -1.
        return StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? text.length() - 1 : startIndex, false);
    }

    public static String trimEnd(String text, char c) {
        // Strips only the trailing run of c, so "dir///" with '/' gives "dir".
        return StringsKt.trimEnd(text, new char[] {c});
    }

    public static String substringAfterLast(char delimiter, String text, String missing) {
        // Returns missing when delimiter is absent. For example, "src/a.kt" with '/' gives "a.kt".
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }
}
