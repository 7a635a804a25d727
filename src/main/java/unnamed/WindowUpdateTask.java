/*
 * Checks a connection's ping counters and sends a ping. It returns increment on the send path, and
 * -1 when an earlier ping is still unanswered.
 */
package unnamed;

import java.io.IOException;

public final class WindowUpdateTask implements Function0
{
    public final MuxConnection connection;
    public final long increment;
    
    public WindowUpdateTask(final MuxConnection connection, final long increment) {
        this.connection = connection;
        this.increment = increment;
    }
    
    @Override
    public final Object invoke() {
        final MuxConnection connection = this.connection;
        long increment = this.increment;
        boolean b;
        // Holding the connection lock makes the read and the increment a single step for other
        // code that locks the connection. With 3 sent and 2 received the connection fails; with 2
        // and 2 the count becomes 3 and a ping is written after the lock is released.
        synchronized (connection) {
            final long received = connection.pongsReceived;
            final long sent = connection.pingsSent;
            if (received < sent) {
                b = true;
            }
            else {
                connection.pingsSent = sent + 1L;
                b = false;
            }
        }
        if (b) {
            final StreamError errorCode = StreamError.PROTOCOL_ERROR;
            connection.failConnection(errorCode, errorCode, null);
            increment = -1L;
        }
        else {
            try {
                connection.writer.ping(1, 0, false);
            }
            catch (final IOException ex) {
                final StreamError errorCode2 = StreamError.PROTOCOL_ERROR;
                connection.failConnection(errorCode2, errorCode2, ex);
            }
        }
        return increment;
    }
}
