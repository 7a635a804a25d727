/*
 * A deferred task that sends a window update for the stored stream id and increment through the
 * session's frame writer. An IOException does not propagate: it closes the whole session instead.
 */
package unnamed;

import java.io.IOException;

public final class CloseTask implements Function0 {
    public final Http2Session session;
    public final int streamId;
    public final long increment;

    public CloseTask(Http2Session session, int streamId, long increment) {
        super();
        this.session = session;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final Object invoke() {
        Http2Session session = this.session;
        int streamId = this.streamId;
        long increment = this.increment;
        try {
            session.frameWriter.sendWindowUpdate(streamId, increment);
        }
        catch(IOException e) {
            StreamErrorCode code = StreamErrorCode.PROTOCOL_ERROR;
            // PROTOCOL_ERROR is passed as both close codes, together with the cause.
            session.closeWith(code, code, e);
        }
        // Unit is returned whether or not the write failed, so the caller never sees the error.
        return Unit.INSTANCE;
    }
}
