/*
 * Five static methods that each compare two longs with ==, so every one gives the same result for
 * the same pair.
 */
package unnamed;

/** Kotlin's Intrinsics (areEqual, compare, lateinit checks) under the callers' names. */
public final class ValueEquality {
    private ValueEquality() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }

    public static boolean equalLongs(long first, long second) {
        return first == second;
    }

    public static boolean sameValue(long first, long second) {
        return first == second;
    }

    /**
     * This static two-long equals overloads Object.equals rather than overriding it.
     */
    public static boolean equals(long first, long second) {
        return first == second;
    }
}
