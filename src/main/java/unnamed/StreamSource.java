/*
 * Reads one stream's bytes from a buffer filled elsewhere, using the connection object as the lock
 * and condition variable for all shared state. read blocks until data arrives, the stream
 * finishes, an error is set or the source is closed. After each chunk it returns receive-window
 * credit to the peer. close discards unread bytes and wakes any waiting readers. After releasing
 * the lock, close credits the discarded bytes to connection flow control and then runs connection
 * cleanup.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Source that reads the data buffered for a stream.
 */
public final class StreamSource implements Source {
    /** The connection this source is on. */
    public final Connection connection;
    /**
     * Identifier given at construction; read and close do not consult it.
     */
    public final long streamId;
    /**
     * True once the peer has signalled end of stream; it stops an error from being reported in
     * read.
     */
    public boolean finished;
    /**
     * Second buffer allocated alongside buffer; neither read nor close touches it.
     */
    public final Buffer pending;
    /** Buffer that clients read from. */
    public final Buffer buffer;

    /**
     * Set by close under the connection lock; any later read throws "stream closed".
     */
    public boolean closed;

    public StreamSource(Connection connection, long streamId, boolean finished) {
        this.connection = connection;
        this.streamId = streamId;
        this.finished = finished;
        this.pending = new Buffer();
        this.buffer = new Buffer();
    }

    @Override
    public final void close() {
        long buffered;
        synchronized (connection) {
            closed = true;
            // The unread byte count is captured before skipping, so the same amount can be
            // credited back outside the lock.
            buffered = buffer.size;
            buffer.skip(buffered);
            // Wakes readers blocked in connection.wait() so that they see closed and throw.
            connection.notifyAll();
        }
        if (buffered > 0) {
            TimeZone timeZone = Utils.UTC;
            // Update the connection offsets with the skipped data.
            connection.flowController.updateConnectionFlowControl(buffered);
        }
        // Runs after the lock is released, whether or not any bytes were discarded.
        connection.cleanup();
    }

    @Override
    public final Timeout timeout() {
        return connection.readTimeout;
    }

    @Override
    public final long read(long byteCount, Buffer sink) {
        try {
            boolean tryAgain;
            IOException streamResetException;
            long bytesRead;
            // Loops until data is read, end of stream is reached or an exception is thrown; a
            // wakeup with nothing new goes round again.
            do {
                synchronized (connection) {
                    StreamSink streamSink = connection.sink;
                    tryAgain = true;
                    // The read timeout is armed only while the sink side is closed or finished,
                    // and it is always disarmed in the finally block.
                    boolean readTimeoutEnabled = streamSink.closed || streamSink.finished;
                    if (readTimeoutEnabled) {
                        connection.readTimeout.enter();
                    }
                    try {
                        // An error code counts only if the stream has not finished, so data and
                        // end of stream take priority over a reset that arrives later.
                        if (connection.getErrorCode() != null && !finished) {
                            streamResetException = connection.pendingError;
                            if (streamResetException == null) {
                                streamResetException = new StreamResetException(Objects.requireNonNull(connection.getErrorCode()));
                            }
                        } else {
                            streamResetException = null;
                        }
                        if (closed) {
                            throw new IOException("stream closed");
                        }
                        // Copies at most 8192 bytes per call: with 20000 bytes buffered, one read
                        // returns 8192.
                        if (this.buffer.size > 0) {
                            bytesRead = buffer.read(Math.min(8192L, buffer.size), sink);
                            WindowCounter.update$default(connection.receiveWindow, bytesRead, 0L, 2);
                            long receiveBufferBytesUnread = connection.receiveWindow.value();
                            // Sends a window update once unacknowledged bytes reach half the
                            // peer's initial window, for example 32767 of 65535, and only when no
                            // error is pending.
                            if (streamResetException == null
                                    && receiveBufferBytesUnread >= connection.flowController.peerSettings.initialWindowSize() / 2) {
                                connection.flowController.windowUpdate(connection.id, receiveBufferBytesUnread);
                                // Records the acknowledged amount in the counter, so the same
                                // bytes are not credited twice.
                                WindowCounter.update$default(connection.receiveWindow, 0L, receiveBufferBytesUnread, 1);
                            }
                            tryAgain = false;
                        } else if (!finished && streamResetException == null) {
                            try {
                                // Wait for more data or for the stream to close.
                                connection.wait();
                                // Assigned only so the variable is definitely set; tryAgain stays
                                // true, so the loop re-checks state.
                                bytesRead = -1L;
                            } catch (InterruptedException ignored) {
                                // Restore the interrupted status.
                                Thread.currentThread().interrupt();
                                throw new InterruptedIOException();
                            }
                        } else {
                            // Reached when the stream is finished or an error is set with nothing
                            // buffered.
                            bytesRead = -1L;
                            tryAgain = false;
                        }
                    } finally {
                        if (readTimeoutEnabled) {
                            connection.readTimeout.exit();
                        }
                    }
                }
            } while (tryAgain);
            // Data already read is returned before any error, and the error is raised only when no
            // bytes came back.
            if (bytesRead != -1L) {
                return bytesRead;
            }
            if (streamResetException != null) {
                throw streamResetException;
            }
            return -1L;
        } catch (Throwable throwable) {
            // Rethrows checked IOExceptions unchanged even though read declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
