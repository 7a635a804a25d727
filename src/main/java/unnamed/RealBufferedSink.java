/*
 * A buffered sink that collects writes in an in-memory Buffer and forwards bytes to the wrapped
 * ByteSink. Each write method appends to the buffer and then calls emitCompleteSegments, which
 * passes on everything except a partly filled tail segment. flush pushes the whole buffer and then
 * flushes the sink; close does the same and then closes it. Once closed is set, every write, flush
 * and emit call reports "closed" through Logger2.fail and does no work.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class RealBufferedSink implements BufferedSink {
    public boolean closed;
    public final ByteSink sink;
    public final Buffer buffer;

    public RealBufferedSink(ByteSink byteSink) {
        // A null sink fails here with NullPointerException before any field is set.
        byteSink.getClass();
        this.sink = byteSink;
        this.buffer = new Buffer();
    }

    @Override
    public final int write(ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        if (this.closed) {
            Logger2.fail("closed");
            return 0;
        }
        // The returned count is what the buffer took; only complete segments then go on to the
        // sink.
        int iWrite = this.buffer.write(byteBuffer);
        emitCompleteSegments();
        return iWrite;
    }

    @Override
    public final BufferedSink writeUtf8(String str) {
        if (this.closed) {
            Logger2.fail("closed");
            return null;
        }
        this.buffer.writeUtf8(str);
        emitCompleteSegments();
        return this;
    }

    public final BufferedSink emitCompleteSegments() {
        if (this.closed) {
            Logger2.fail("closed");
            return null;
        }
        Buffer buffer = this.buffer;
        // The amount to emit is the buffered size minus the unwritten part of the tail. E.g. with
        // size 10000 in two segments and an owned tail at pos 0 and limit 1808, 1808 bytes stay
        // and 8192 go to the sink. A full tail (limit 8192), or one not owned, is sent whole.
        long j = buffer.size;
        if (j == 0) {
            j = 0;
        } else {
            Segment segment = buffer.head;
            segment.getClass();
            // head.prev is the tail segment; a non-zero size means head is present.
            Segment segment2 = segment.prev;
            segment2.getClass();
            int limit = segment2.limit;
            // The tail segment is still being written to, so it is held back.
            if (limit < 8192 && segment2.owner) {
                j -= (long) (limit - segment2.pos);
            }
        }
        if (j > 0) {
            this.sink.write(j, buffer);
        }
        return this;
    }

    @Override
    public final void flush() {
        if (this.closed) {
            Logger2.fail("closed");
            return;
        }
        Buffer buffer = this.buffer;
        long j = buffer.size;
        ByteSink s = this.sink;
        // Unlike emitCompleteSegments, this also sends the partial tail, and the sink is flushed
        // even when nothing was buffered.
        if (j > 0) {
            s.write(j, buffer);
        }
        s.flush();
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    public final BufferedSink writeByte(int i) {
        if (this.closed) {
            Logger2.fail("closed");
            return null;
        }
        this.buffer.writeByte(i);
        emitCompleteSegments();
        return this;
    }

    @Override
    public final void close() {
        try {
            ByteSink s = this.sink;
            // A second close is a no-op.
            if (!this.closed) {
                Throwable error;
                // Buffered bytes are written out before the sink is closed, and the close is
                // attempted even when that write failed. The first error is kept and closed is set
                // either way; only after that is the error rethrown.
                try {
                    Buffer buffer = this.buffer;
                    long j = buffer.size;
                    if (j > 0) {
                        s.write(j, buffer);
                    }
                    error = null;
                } catch (Throwable th) {
                    error = th;
                }
                try {
                    s.close();
                } catch (Throwable th2) {
                    if (error == null) {
                        error = th2;
                    }
                }
                this.closed = true;
                if (error != null) {
                    throw error;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final BufferedSink writeShort(int i) {
        if (this.closed) {
            Logger2.fail("closed");
            return null;
        }
        this.buffer.writeShort(i);
        emitCompleteSegments();
        return this;
    }

    @Override
    public final void write(long j, Buffer buffer) {
        // The source buffer must be non-null. On a closed sink this method only reports the
        // failure and returns.
        buffer.getClass();
        if (this.closed) {
            Logger2.fail("closed");
        } else {
            this.buffer.write(j, buffer);
            emitCompleteSegments();
        }
    }

    @Override
    public final Timeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ")";
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
