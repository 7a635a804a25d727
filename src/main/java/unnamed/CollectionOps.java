/*
 * Three forwarders to CollectionsKt. distinct keeps first occurrences in order, sorted uses
 * natural order, and sizeOrDefault returns a collection's size or the fallback.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's collection and array functions under the callers' names. */
public final class CollectionOps {
    private CollectionOps() {
    }

    public static List distinct(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    public static int sizeOrDefault(Iterable items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    public static List sorted(Iterable items) {
        return CollectionsKt.sorted(items);
    }
}
