/*
 * Timeout hook that closes its socket when the timeout fires, logging rather than throwing on
 * failure, plus a helper that turns an I/O failure into a SocketTimeoutException.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

/* Closes the socket when its timeout fires. */
public final class SocketAsyncTimeout extends TimeoutBase {
    public final Socket socket;

    public SocketAsyncTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final void closeTimedOutSocket() {
        Socket socket = this.socket;
        try {
            socket.close();
        } catch (Exception e) {
            Logger logger = OkioKt.getLogger();
            Level level = Level.WARNING;
            logger.log(level, "Failed to close timed out socket " + socket, (Throwable) e);
        } catch (AssertionError e2) {
            if (!OkioKt.isAndroidGetsocknameError(e2)) {
                throw e2;
            }
            Logger logger2 = OkioKt.getLogger();
            Level level2 = Level.WARNING;
            logger2.log(level2, "Failed to close timed out socket " + socket, (Throwable) e2);
        }
    }

    /**
     * Always returns a new SocketTimeoutException with the message timeout; the given exception,
     * when not null, becomes its cause.
     */
    public final IOException toTimeoutException(IOException iOException) {
        SocketTimeoutException timeoutException = new SocketTimeoutException("timeout");
        if (iOException != null) {
            timeoutException.initCause(iOException);
        }
        return timeoutException;
    }
}
