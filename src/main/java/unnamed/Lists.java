/*
 * Kotlin list functions as plain static calls for Java callers.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    public static List plus(Collection items, Iterable more) {
        // A new list: items first, then those of more in their order.
        return CollectionsKt.plus(items, more);
    }

    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static java.util.List take(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }
}
