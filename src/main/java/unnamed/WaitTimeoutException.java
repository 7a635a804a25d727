/*
 * Signals a timed-out wait as a cancellation; a value of 500 gives the message "Timed out waiting
 * for 500 ms".
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class WaitTimeoutException extends CancellationException {
    public WaitTimeoutException(long millis) {
        super("Timed out waiting for " + millis + " ms");
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        setStackTrace(UiHelpers.EMPTY_STACK_TRACE);
        return this;
    }
}
