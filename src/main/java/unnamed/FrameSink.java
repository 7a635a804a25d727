/*
 * Contract for handing timed frame buffers to a consumer, dropping those up to a time, asking
 * about pending frames and flushing.
 */
package unnamed;

public interface FrameSink {
    boolean offerFrameAt(long when, FrameBuffer frame, int type);

    boolean offerFrame(long presentationTimeUs, FrameBuffer frame);

    boolean discardUpTo(long When);

    boolean hasPending(long availabilityTimeout);

    void flush();
}
