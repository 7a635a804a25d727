/*
 * Static forwarders to Kotlin's collection and array functions, plus the Compose default
 * arrangements for Column and Row, read once from Arrangement.INSTANCE at class load. Several
 * members are aliases. nonNullListOf and filterNotNull make the same call, and so do contains and
 * containsElement. None of the methods changes the arrays passed in, except copyRange, which
 * writes into its destination.
 */
package unnamed;

import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Kotlin's listOf under the callers' name. */
public final class CollectionFactory {
    // --- layout: the Column and Row default arrangements that ScreenComposable.2 passes
    public static final androidx.compose.foundation.layout.Arrangement.Vertical columnTop = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal rowStart = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();

    private CollectionFactory() {
    }

    public static List listOf(Object... items) {
        return CollectionsKt.listOf(items);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** The non-null items, in a new ArrayList (the glass Decide pane holds it as one). */
    public static ArrayList listOfNotNull(Object... items) {
        // filterNotNullTo appends into the ArrayList it is given and returns that same list, which
        // is why the cast holds. (null, "a", null) gives ["a"], and an empty or all-null argument
        // gives an empty ArrayList.
        return (ArrayList) ArraysKt.filterNotNullTo(items, new ArrayList());
    }

    public static List nonNullListOf(Object... items) {
        return ArraysKt.filterNotNull(items);
    }

    public static List filterNotNull(Object[] items) {
        return ArraysKt.filterNotNull(items);
    }

    /** Kotlin's Array.toList: the items in a list (Settings' entries). */
    public static List toList(Object[] items) {
        return ArraysKt.toList(items);
    }

    public static Set setOf(Object... items) {
        // Duplicates are dropped and first-seen order is kept, so ("b", "a", "b") gives {b, a}.
        return ArraysKt.toSet(items);
    }

    public static boolean contains(int[] items, int value) {
        return ArraysKt.contains(items, value);
    }

    public static boolean containsElement(int[] items, int value) {
        return ArraysKt.contains(items, value);
    }

    public static byte[] copyOfRange(byte[] items, int fromIndex, int toIndex) {
        // toIndex is exclusive and may run past the end, in which case the copy is padded with
        // zeros. For example, {1, 2} from 1 to 3 gives {2, 0}. fromIndex greater than toIndex
        // throws IllegalArgumentException.
        return Arrays.copyOfRange(items, fromIndex, toIndex);
    }

    public static int[] copyRange(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        // Copies source from startIndex up to endIndex (exclusive) into destination starting at
        // destinationOffset, and returns destination itself rather than a new array.
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
