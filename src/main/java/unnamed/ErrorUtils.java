/*
 * Static throwers that raise the same exceptions that serializers and exhaustive `when` raise in
 * Kotlin. Five names throw UnknownFieldException with the given index, and ten throw
 * NoWhenBranchMatchedException. The rest throw IllegalStateException, IllegalArgumentException,
 * NoSuchElementException or NullPointerException, except unexpected, which returns without
 * throwing. Within each exception, the names are interchangeable.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.UnknownFieldException;

/** The errors that generated serializers and `when` throw, under the callers' names. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    /**
     * This method is declared void even though it always throws. The compiler can't see that, so a
     * Java caller still needs its own return or throw after the call.
     */
    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }

    public static void throwUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    public static void unknownElement(int index) {
        throw new UnknownFieldException(index);
    }

    public static void unknownField(int index) {
        throw new UnknownFieldException(index);
    }

    public static void unknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    /**
     * This method and the later NoWhenBranchMatchedException throwers differ only in name. Each
     * throws with no message.
     */
    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** A result of a type the caller doesn't know: the caller goes on with its own fallback (StartController returns null). */
    public static void unexpected() {
    }

    /** A `when` over all cases fell through. */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Throws with the same fixed message that Kotlin's check uses when it is given none.
     */
    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Both NoSuchElementException names throw with no message; Errors.noSuchElement(String) is the
     * form that takes one.
     */
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noMatchingBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUnreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwUnreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedState() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwUnknownState() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The message is passed on as given, so a null message gives an exception whose getMessage()
     * is null.
     */
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
