/*
 * Compresses everything written to it with a Deflater and appends the output to a buffered sink
 * over the given Buffer. write feeds each source segment to the deflater and drains it through
 * deflate. flush drains with a sync flush, then flushes the sink. close finishes the stream, ends
 * the deflater and closes the sink. The deflater and the sink's buffer are shared across these
 * calls.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.Deflater;

public final class DeflaterSink implements ByteSink {
    public final Deflater deflater;
    public final RealBufferedSink bufferedSink;
    public boolean closed;

    public DeflaterSink(Buffer sink, Deflater deflater) {
        this.bufferedSink = new RealBufferedSink(sink);
        this.deflater = deflater;
    }

    /**
     * Fills the free tail of the last writable segment until the deflater yields nothing and needs
     * more input; syncFlush passes mode 2, the Deflater sync-flush mode, so pending output is
     * emitted too.
     */
    public final void deflate(boolean syncFlush) {
        try {
            Segment s;
            byte[] data;
            RealBufferedSink bufferedSink = this.bufferedSink;
            Buffer buffer = bufferedSink.buffer;
            while (true) {
                s = buffer.writableSegment(1);
                int pos = s.limit;
                int deflatedBytes;
                try {
                    if (syncFlush) {
                        Deflater deflater = this.deflater;
                        data = s.data;
                        // Segments hold 8192 bytes, so output may run from limit to the segment's
                        // end; for example, limit 8000 leaves room for 192 bytes.
                        deflatedBytes = deflater.deflate(data, pos, 8192 - pos, 2);
                    } else {
                        Deflater deflater2 = this.deflater;
                        data = s.data;
                        deflatedBytes = deflater2.deflate(data, pos, 8192 - pos);
                    }
                } catch (IllegalStateException e) {
                    // The deflater throws these once end() has run, and they reach callers as
                    // IOException.
                    throw new IOException("Deflater already closed", e);
                } catch (NullPointerException e) {
                    throw new IOException("Deflater already closed", e);
                }
                if (deflatedBytes > 0) {
                    s.limit += deflatedBytes;
                    buffer.size += deflatedBytes;
                    bufferedSink.emitCompleteSegments();
                } else {
                    if (this.deflater.needsInput()) {
                        break;
                    }
                }
            }
            // A segment taken for output that received no bytes is unlinked and returned to the
            // pool.
            if (s.pos == s.limit) {
                buffer.head = s.pop();
                SegmentPool.recycle(s);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void close() {
        Deflater deflater = this.deflater;
        // Repeated close calls do nothing, because closed is set even when close fails.
        if (!this.closed) {
            Throwable thrown = null;
            try {
                // finish() followed by a final drain writes the remaining compressed data and the
                // stream trailer.
                deflater.finish();
                deflate(false);
            } catch (Throwable th) {
                thrown = th;
            }
            // end() runs even if draining failed; only the first failure of the three steps is
            // kept and rethrown at the end.
            try {
                deflater.end();
            } catch (Throwable th2) {
                if (thrown == null) {
                    thrown = th2;
                }
            }
            try {
                this.bufferedSink.close();
            } catch (Throwable th3) {
                if (thrown == null) {
                    thrown = th3;
                }
            }
            this.closed = true;
            if (thrown != null) {
                throw rethrow(thrown);
            }
        }
    }

    @Override
    public final void write(long byteCount, Buffer source) {
        long remainingByteCount;
        byte[] empty;
        byte[] data;
        AnimationVectors.checkOffsetAndCount(source.size, 0, byteCount);
        long remainingByteCount2 = byteCount;
        while (true) {
            remainingByteCount = remainingByteCount2;
            if (remainingByteCount <= 0) {
                break;
            }
            Segment head = source.head;
            Segment segment = head;
            head.getClass();
            // Takes at most the readable bytes of the head segment; 10000 bytes from a head
            // holding 8192 go in as 8192, then 1808.
            int bytesToDeflate = (int) Math.min(remainingByteCount, segment.limit - segment.pos);
            Deflater deflater = this.deflater;
            data = segment.data;
            deflater.setInput(data, segment.pos, bytesToDeflate);
            // deflate returns only once the deflater needs input, so the whole slice is consumed
            // before pos advances.
            deflate(false);
            source.size -= bytesToDeflate;
            int newPos = segment.pos + bytesToDeflate;
            segment.pos = newPos;
            if (newPos == segment.limit) {
                source.head = segment.pop();
                SegmentPool.recycle(segment);
            }
            remainingByteCount2 = remainingByteCount - ((long) bytesToDeflate);
        }
        Deflater deflater2 = this.deflater;
        empty = EmptyArrays.EMPTY_BYTES;
        // Leaves the deflater pointing at an empty array rather than a segment array that may
        // already have been recycled.
        deflater2.setInput(empty, 0, 0);
    }

    @Override
    public final Timeout timeout() {
        return this.bufferedSink.sink.timeout();
    }

    @Override
    public final void flush() {
        deflate(true);
        this.bufferedSink.flush();
    }

    @Override
    public final String toString() {
        return "DeflaterSink(" + this.bufferedSink + ")";
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
