package unnamed;

/**
 * The app's exception with a message, written here from its one caller (MessageError, which carries only its
 * message).
 */
public class AppException extends Exception {
    public AppException(String message) {
        super(message);
    }
}
