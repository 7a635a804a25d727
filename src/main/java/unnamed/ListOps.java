/*
 * Static forwarders to Kotlin collection functions for Java callers, holding no state. The two add
 * methods do the same work but take the target collection in opposite positions, so check the
 * order at each call.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's collection and array functions under the callers' names. */
public final class ListOps {
    private ListOps() {
    }

    public static Object lastOrNull(List items) {
        return CollectionsKt.lastOrNull(items);
    }

    /**
     * Largest item by natural order, null when empty; the items must be comparable with each other
     * or the compare throws ClassCastException.
     */
    public static Comparable maxOrNull(Iterable items) {
        return (Comparable) CollectionsKt.maxWithOrNull(items, ComparisonsKt.naturalOrder());
    }

    /**
     * Drops duplicates and keeps first-seen order, e.g. [b, a, b] gives {b, a}.
     */
    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    /** The compiled flatMapTo's step: [more]'s items added to [items] (the list built up), in the order AgentSearchUi.SearchPanel hands them. */
    public static boolean addAll(Iterable more, Collection items) {
        return CollectionsKt.addAll(items, more);
    }

    public static boolean addAllTo(Collection items, Iterable more) {
        // Returns true only if the collection changed.
        return CollectionsKt.addAll(items, more);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator == null ? ", " : separator, prefix, postfix, transform, mask);
    }

    public static List sorted(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    // --- notifications (notify part) ---

    public static List sortedWith(Iterable items, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    public static List take(Iterable items, int count) {
        return kotlin.collections.CollectionsKt.take(items, count);
    }

    /**
     * Skips the first count items; a count past the size gives an empty list, and a negative one
     * throws IllegalArgumentException.
     */
    public static List drop(Iterable items, int count) {
        return CollectionsKt.drop(items, count);
    }
}
