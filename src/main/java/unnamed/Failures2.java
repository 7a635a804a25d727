/*
 * Static helpers that each throw one unchecked exception type with the caller's message; none
 * returns normally, and the Void variant lets a caller use the throw as an expression.
 */
package unnamed;

public abstract class Failures2 {
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void throwIllegalStateAsVoid(String message) {
        throw new IllegalStateException(message);
    }

    public static final void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
