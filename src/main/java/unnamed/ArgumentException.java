/*
 * An IllegalArgumentException subclass that carries only a message, which goes straight to the
 * superclass.
 */
package unnamed;

public final class ArgumentException extends IllegalArgumentException {

    public ArgumentException(String message) {
        super(message);
    }
}
