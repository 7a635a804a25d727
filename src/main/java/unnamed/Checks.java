/*
 * Static guards and thin helpers. fail, illegalState and illegalArgument always throw, and check
 * throws only when its flag is false. areEqual and throwUninitialized hand off to Kotlin's
 * Intrinsics, so they keep that class's null-aware equality and exception type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    /** name followed by suffix (a DataStore file's name from its store name). */
    public static String suffixed(String suffix, String name) {
        return name + suffix;
    }

    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * The message comes first and the condition second, the reverse of Kotlin's check, so callers
     * must pass them in this order.
     */
    public static void check(String message, boolean value) {
        if (!value) throw new IllegalStateException(message);
    }

    /** kotlin.collections' range check for fromIndex..toIndex within size. */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        // Bounds are tested before order. (-1, 2, size 5) throws IndexOutOfBoundsException, and
        // (3, 2, size 5) passes this test and then gets IllegalArgumentException. Equal indices
        // such as (2, 2) form an empty range and pass.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }
}
