/*
 * Static forwarders to Kotlin's list functions for Java callers; only joinToString fills in its
 * own defaults before forwarding.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static List listOf(Object... items) {
        // A fixed-size list backed by the array: set writes through, while add or remove throws
        // UnsupportedOperationException.
        return ArraysKt.asList(items);
    }

    public static List plus(Collection items, Object item) {
        return CollectionsKt.plus(items, item);
    }

    public static List takeLast(List items, int count) {
        return CollectionsKt.takeLast(items, count);
    }

    /** Iterable.joinToString with the callers' defaults mask: a null prefix or postfix is empty. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int defaults) {
        // A limit of -1 joins every item, so "..." never appears; e.g. [a, b] with a null
        // separator gives "a, b".
        return CollectionsKt.joinToString(items, separator == null ? ", " : separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static List take(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }
}
