/*
 * IllegalStateException whose message lives in its own field; getMessage returns that field, which
 * may be null.
 */
package unnamed;

public final class StateMessageException extends IllegalStateException {
    public final String message;

    public StateMessageException(String msg) {
        this.message = msg;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
