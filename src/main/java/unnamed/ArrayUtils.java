/*
 * Forwards to Kotlin's array functions for filtering out nulls and for building sets and lists;
 * the class keeps no state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;

/** Kotlin's array functions under the callers' name. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * Copies the filtered result into a fresh ArrayList that the caller owns and can change.
     */
    public static ArrayList filterNotNull(Object[] items) {
        return new ArrayList(ArraysKt.filterNotNull(items));
    }

    public static List listOfNotNull(Object... items) {
        return ArraysKt.filterNotNull(items);
    }

    public static List listOfNonNull(Object... items) {
        return ArraysKt.filterNotNull(items);
    }

    public static ArrayList nonNullList(Object... items) {
        return (ArrayList) ArraysKt.filterNotNull(items);
    }

    public static List nonNulls(Object... items) {
        return ArraysKt.filterNotNull(items);
    }

    /**
     * Duplicates are dropped, and the first-seen order is kept.
     */
    public static Set toSet(Object[] items) {
        return ArraysKt.toSet(items);
    }

    public static List asList(Object[] items) {
        return ArraysKt.asList(items);
    }

    public static List toList(Object[] items) {
        return ArraysKt.toList(items);
    }

    /**
     * Boxes each int into a new list that can be changed.
     */
    public static List toMutableList(int[] items) {
        return ArraysKt.toMutableList(items);
    }
}
