package unnamed;

import java.util.Collection;

/** Kotlin's collection helpers under the callers' name. */
public final class IterableUtils {
    private IterableUtils() {
    }

    /** The size of a collection, else the given guess (what Kotlin's map sizes its list with). */
    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }
}
