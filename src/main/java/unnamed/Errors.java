/*
 * Static throwers matching Kotlin's check, require, error and exhaustive `when`. Each raises its
 * exception with the caller's message wherever a message is taken.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;

/** The exceptions that Kotlin's require, check, error and when throw, under the callers' names. */
public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * The no-argument form uses check's fixed default message, while fail(String) uses the
     * caller's own.
     */
    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    /**
     * Both names throw NoWhenBranchMatchedException with no message and can be used in place of
     * each other.
     */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
