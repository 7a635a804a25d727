/*
 * Byte sink that writes buffered segments to a socket's output stream and guards every blocking
 * call with a SocketTimeout. write drains exactly byteCount bytes from the head of the source
 * buffer, flush forwards to the stream, and close advances the connection's shared atomic state
 * before deciding how much of the socket to shut down. Each blocking call sits between
 * timeout.enter and timeout.exit. An IOException, or an exit that reports the deadline passed,
 * becomes the timeout's exception, and every throwable leaves through rethrowUnchecked.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSink implements ByteSink {
    public final ActiveCall connection;
    public final OutputStream outputStream;
    public final SocketTimeout timeout;

    public SocketSink(ActiveCall nioResult) throws IOException {
        this.connection = nioResult;
        Socket socket = (Socket) nioResult.socket;
        this.outputStream = socket.getOutputStream();
        this.timeout = new SocketTimeout(socket);
    }

    @Override
    public final void write(long byteCount, Buffer source) {
        try {
            // Checks byteCount against source.size, starting from offset 0, before any byte is
            // written.
            AnimationVectors.checkBounds(source.size, 0L, byteCount);
            while (byteCount > 0) {
                SocketTimeout timeout = this.timeout;
                timeout.throwIfReached();
                Segment segment = source.head;
                // Each pass writes at most the readable bytes of the head segment. With byteCount
                // 500 and 300 readable bytes, the first pass writes 300 and pops the segment, and
                // the next pass writes 200 from the new head.
                int iMin = (int) Math.min(byteCount, segment.limit - segment.pos);
                timeout.enter();
                try {
                    try {
                        this.outputStream.write(segment.data, segment.pos, iMin);
                    } catch (IOException e) {
                        // exit runs on every path, so each enter is paired with exactly one exit.
                        // The outer catch handles throwables other than IOException.
                        throw timeout.exit() ? timeout.toTimeoutException(e) : e;
                    }
                } catch (Throwable e) {
                    timeout.exit();
                    throw e;
                }
                if (timeout.exit()) {
                    throw timeout.toTimeoutException(null);
                }
                // Buffer bookkeeping advances only after a successful write, so a failed write
                // leaves the source's bytes in place.
                segment.pos += iMin;
                long j = iMin;
                byteCount -= j;
                source.size -= j;
                if (segment.pos == segment.limit) {
                    source.head = segment.pop();
                    SegmentPool.recycle(segment);
                }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final void close() {
        try {
            OutputStream outputStream = this.outputStream;
            ActiveCall nioResult = this.connection;
            SocketTimeout timeout = this.timeout;
            timeout.enter();
            // When nothing had to be shut down, an elapsed timeout is not reported.
            boolean reportTimeout = true;
            try {
                try {
                    AtomicInteger atomicInteger = (AtomicInteger) nioResult.state;
                    Socket socket = (Socket) nioResult.socket;
                    // The transition result selects the action. 0 leaves the socket untouched and
                    // suppresses the timeout report, 3 closes the whole socket, and any other
                    // value flushes and shuts down output unless the socket is already closed or
                    // its output is already shut down.
                    int iA = SecretDetector.transition(atomicInteger, 1);
                    if (iA == 0) {
                        reportTimeout = false;
                    } else if (iA != 3) {
                        if (socket.isClosed() || socket.isOutputShutdown()) {
                            reportTimeout = false;
                        } else {
                            outputStream.flush();
                            try {
                                socket.shutdownOutput();
                            } catch (UnsupportedOperationException e) {
                                outputStream.close();
                            }
                        }
                    } else {
                        socket.close();
                    }
                } catch (IOException e) {
                    throw timeout.exit() ? timeout.toTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                timeout.exit();
                throw e;
            }
            if (reportTimeout) {
                if (timeout.exit()) {
                    throw timeout.toTimeoutException(null);
                }
            } else {
                timeout.exit();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final void flush() {
        try {
            SocketTimeout timeout = this.timeout;
            timeout.enter();
            try {
                try {
                    this.outputStream.flush();
                } catch (IOException e) {
                    throw timeout.exit() ? timeout.toTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                timeout.exit();
                throw e;
            }
            if (timeout.exit()) {
                throw timeout.toTimeoutException(null);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final String toString() {
        return "sink(" + ((Socket) this.connection.socket) + ')';
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites and the cast is erased, so any
        // throwable, checked or not, propagates unchanged. Callers write throw only to end the
        // flow.
        throw (T) thrown;
    }
}
