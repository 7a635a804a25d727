/*
 * Static forwarders to Kotlin's Intrinsics and CollectionsKt for null-aware equality, varargs list
 * building and the index-overflow throw.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * Two nulls compare equal; otherwise first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static List listOf(Object... items) {
        return CollectionsKt.listOf(items);
    }

    /**
     * Kotlin's version always throws, so control never returns from this call.
     */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
