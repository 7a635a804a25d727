/*
 * Static forwarders to Kotlin's collection functions, several under two or three names, such as
 * take and takeFirst, or plus, plusAll and concat. None of them modifies its input. first and last
 * throw NoSuchElementException on an empty list, while the OrNull forms return null. Every
 * joinToString variant routes through the one method that fills in Kotlin's defaults.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's collection functions under the callers' names. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List drop(Iterable items, int count) {
        // A count larger than the size gives an empty list, and a negative count throws
        // IllegalArgumentException.
        return CollectionsKt.drop(items, count);
    }

    public static Object first(List items) {
        return CollectionsKt.first(items);
    }

    public static Object getOrNull(List items, int index) {
        return CollectionsKt.getOrNull(items, index);
    }

    /** joinToString with its defaults for the arguments given as null; the mask is the call's default-argument mask. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        // Only null arguments are replaced, with ", " and empty prefix and postfix. A limit of -1
        // means no truncation, so "..." never appears. ["a", "b"] with all nulls gives "a, b".
        return CollectionsKt.joinToString(items, separator == null ? ", " : separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix,
                -1, "...", transform);
    }

    public static ArrayList plus(Collection items, Iterable more) {
        // Wrapping the result copies it into an ArrayList, so callers get that type. ["a"] plus
        // ["b", "c"] gives ["a", "b", "c"].
        return new ArrayList(CollectionsKt.plus(items, more));
    }

    public static List toMutableList(Collection items) {
        return CollectionsKt.toMutableList(items);
    }

    public static List chunked(Iterable items, int size) {
        // The last chunk may be shorter. [1, 2, 3, 4, 5] in size 2 gives [[1, 2], [3, 4], [5]],
        // and a size of zero or less throws.
        return CollectionsKt.chunked(items, size);
    }

    public static ArrayList concat(Collection items, Iterable more) {
        return (ArrayList) CollectionsKt.plus(items, more);
    }

    public static ArrayList plusAll(Collection items, Iterable more) {
        return new ArrayList(CollectionsKt.plus(items, more));
    }

    public static List difference(Iterable items, Iterable removed) {
        // Removes every occurrence of anything in removed. [1, 2, 1, 3] minus [1] gives [2, 3].
        return CollectionsKt.minus(items, removed);
    }

    public static List dropLast(List items) {
        // Drops exactly one element from the end. An empty list gives an empty list instead of
        // throwing.
        return CollectionsKt.dropLast(items, 1);
    }

    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static Object last(List items) {
        return CollectionsKt.last(items);
    }

    public static Object lastOrNull(List items) {
        return CollectionsKt.lastOrNull(items);
    }

    public static Comparable maxOrNull(Iterable items) {
        // The elements must be mutually Comparable. [3, 7, 5] gives 7, and an empty iterable gives
        // null.
        return (Comparable) CollectionsKt.maxWithOrNull(items, ComparisonsKt.naturalOrder());
    }

    public static List reversed(Iterable items) {
        return CollectionsKt.reversed(items);
    }

    public static List sorted(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    public static List take(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static List takeFirst(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static int[] toIntArray(Collection items) {
        return CollectionsKt.toIntArray(items);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static int sizeOrDefault(Iterable items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    public static String joinToString$default(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /** ReducerLambda kind 10's name for joinToString with its defaults (the host and path of a project place). */
    public static String joinToText(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static List distinct(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    public static ArrayList zip(Iterable items, Iterable other) {
        // Pairing stops at the shorter input. [a, b, c] with [1, 2] gives [(a, 1), (b, 2)].
        return new ArrayList(CollectionsKt.zip(items, other));
    }

    /** A copy of the list with one more element at its end (Kotlin's plus). */
    public static ArrayList plusElement(java.util.Collection items, Object element) {
        // The copy is made before the add, so the caller's collection stays as it was.
        ArrayList copy = new ArrayList(items);
        copy.add(element);
        return copy;
    }

    // --- notifications (notify part) ---

    public static Object singleOrNull(List items) {
        // Returns null for an empty list and also for a list with two or more elements.
        return kotlin.collections.CollectionsKt.singleOrNull(items);
    }

    public static ArrayList plus(Collection items, Object element) {
        return (ArrayList) kotlin.collections.CollectionsKt.plus(items, element);
    }

    public static List takeLast(List items, int count) {
        // A count above the size returns the whole list, and a negative count throws
        // IllegalArgumentException.
        return kotlin.collections.CollectionsKt.takeLast(items, count);
    }

    public static boolean contains(Iterable items, Object element) {
        return kotlin.collections.CollectionsKt.contains(items, element);
    }

    public static java.util.List sortedWith(Iterable items, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    public static List minus(Iterable items, Object element) {
        // Unlike difference, this removes only the first occurrence. [1, 2, 1] minus 1 gives [2,
        // 1].
        return kotlin.collections.CollectionsKt.minus(items, element);
    }

    public static List flatten(Iterable items) {
        return kotlin.collections.CollectionsKt.flatten(items);
    }
}
