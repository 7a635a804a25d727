/*
 * Static forwarders to Kotlin collection helpers: the size of an iterable, with a fallback when it
 * is not a Collection, and joining items into a string.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's collection and array functions under the callers' names. */
public final class Iterables {
    private Iterables() {
    }

    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // A null separator becomes ", " here; every other argument, the mask included, passes
        // through unchanged.
        return CollectionUtils.joinToString(items, separator == null ? ", " : separator, prefix, postfix, transform, mask);
    }
}
