/*
 * Java-callable forwarders to Kotlin's list functions; each passes its arguments straight through
 * and keeps no state. Of the two joins, only joinToString swaps a null separator for ", " before
 * calling CollectionUtils.joinToString.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListHelpers {
    private ListHelpers() {
    }

    /**
     * Null on an empty list, where first throws NoSuchElementException.
     */
    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static Object first(List items) {
        return CollectionsKt.first(items);
    }

    /**
     * Null for an index outside 0 until size, such as 3 or -1 on a three-item list.
     */
    public static Object getOrNull(List items, int index) {
        return CollectionsKt.getOrNull(items, index);
    }

    public static Object last(List items) {
        return CollectionsKt.last(items);
    }

    /**
     * A count above the size gives every item; a negative count throws IllegalArgumentException.
     */
    public static List take(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator == null ? ", " : separator, prefix, postfix, transform, mask);
    }

    /** The items sorted by the comparator (the workspace screen's host workspaces within a bucket). */
    public static List sortedWith(List items, java.util.Comparator comparator) {
        // A stable sort into a new list, so equal items keep their order and the input is left as
        // it was.
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** The items with [item] after them (the supported agents' list, Shell last). */
    public static List plus(java.util.Collection items, Object item) {
        return CollectionsKt.plus(items, item);
    }
}
