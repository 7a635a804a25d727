package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's listOf under the callers' name. */
public final class CollectionFactory {
    private CollectionFactory() {
    }

    public static List listOf(Object... items) {
        return CollectionsKt.listOf(items);
    }
}
