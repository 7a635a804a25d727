/*
 * Static forwarders to Kotlin's CollectionsKt that copy an Iterable into a List and give a size
 * hint for sizing a new collection.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionsMapper {
    private CollectionsMapper() {
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /**
     * capacity and collectionSizeOrDefault make the same call, returning a Collection's size and
     * otherwise fallback.
     */
    public static int capacity(Iterable items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}
