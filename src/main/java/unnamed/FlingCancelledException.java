/*
 * Exception carrying a fixed fling-cancelled message; the second constructor passes a caller's
 * message and byte flag through to EnumBase.
 */
package unnamed;

public final class FlingCancelledException extends EnumBase {
    public FlingCancelledException() {
        super("The fling animation was cancelled", (byte) 0);
    }

    public FlingCancelledException(String message, byte b) {
        super(message, b);
    }
}
