/*
 * Static helpers that always throw IllegalStateException, IllegalArgumentException,
 * NoSuchElementException or NullPointerException, each carrying the caller's message or a fixed
 * default.
 */
package unnamed;

import java.util.NoSuchElementException;

/** The exceptions that Kotlin's require, check, error and when throw, under the callers' names. */
public final class Preconditions2 {
    private Preconditions2() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * The no-argument forms use the same default texts as Kotlin's check and require.
     */
    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }

    public static void illegalArgument() {
        throw new IllegalArgumentException("Failed requirement.");
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    /**
     * failNull and throwNullMessage behave identically.
     */
    public static void failNull(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullMessage(String message) {
        throw new NullPointerException(message);
    }
}
