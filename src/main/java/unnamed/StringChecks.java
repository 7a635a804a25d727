/*
 * Static forwards to Kotlin's Intrinsics and StringsKt, giving Java callers null-aware equality,
 * blankness and substring checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringChecks {
    private StringChecks() {
    }

    /**
     * Null-aware: two nulls are equal, otherwise first.equals(second) decides.
     */
    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
