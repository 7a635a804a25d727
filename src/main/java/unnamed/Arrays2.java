/*
 * Two forwarders to Kotlin's array functions: one filters out nulls and one tests whether an int
 * is present.
 */
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class Arrays2 {
    private Arrays2() {
    }

    public static List listOfNotNull(Object... items) {
        return ArraysKt.filterNotNull(items);
    }

    public static boolean containsInt(int[] items, int value) {
        return ArraysKt.contains(items, value);
    }
}
