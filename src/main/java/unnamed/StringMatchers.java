/*
 * Static forwards to StringsKt's prefix, repeat and replace functions. matchesPrefix and
 * startsWith have the same body.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringMatchers {
    private StringMatchers() {
    }

    public static boolean matchesPrefix(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * count comes first. A count of 0 gives "", and a negative count throws.
     */
    public static String repeat(int count, String text) {
        return StringsKt.repeat(text, count);
    }

    /**
     * Replaces every occurrence, case-sensitively.
     */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
