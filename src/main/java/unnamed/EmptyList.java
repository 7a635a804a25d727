/*
 * Hands out one Kotlin empty list under four static names, so every caller, whichever name it
 * uses, gets the same instance.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's empty list under the callers' names. */
public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();
    public static final List EMPTY = INSTANCE;
    public static final List EMPTY_LIST = INSTANCE;
    public static final List instance = INSTANCE;

    private EmptyList() {
    }
}
