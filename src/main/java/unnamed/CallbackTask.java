/*
 * Runs one of three deferred actions chosen by the kind byte: ask an AnimatedDrawable2 payload for
 * the frame at the argument, send a WebSocket keep-alive ping, or build a Channel from a string
 * payload and the argument. The ping path reads and updates the session's ping bookkeeping under
 * the session monitor, then writes the frame or fails the session after releasing it.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

public final class CallbackTask implements c32 {
    public final long argument;
    public final Object payload;
    public final byte kind;

    public CallbackTask(byte kind, long argument, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((AnimatedDrawable2) ((Drawable2) this.payload)).frameAt(this.argument);
            case 1: {
                WebSocketSession session = (WebSocketSession) this.payload;
                long interval = this.argument;

                pinging: {
                    FrameWriter writer;
                    int unansweredPing;
                    locked: {
                        synchronized (session) {
                            if (!session.failed) {
                                writer = session.writer;
                                if (writer != null) {
                                    // A ping still awaiting its pong means no reply came since the
                                    // last send, so the session is failed instead of pinged again.
                                    // For example, sentPingCount 3 with awaitingPong set gives
                                    // unansweredPing 3 and a message reporting 2 successful
                                    // ping/pongs.
                                    if (session.awaitingPong) {
                                        unansweredPing = session.sentPingCount;
                                    } else {
                                        unansweredPing = -1;
                                    }
                                    session.sentPingCount++;
                                    session.awaitingPong = true;
                                    break locked;
                                }
                            }
                            // A failed session, or one without a writer, sends nothing. Every ping
                            // outcome, including a failure, still returns the interval.
                            break pinging;
                        }
                    }
                    if (unansweredPing != -1) {
                        WebSocketSession.failWebSocket(session, new SocketTimeoutException("sent ping but didn't receive pong within " + session.pingIntervalMillis + "ms (after " + (unansweredPing - 1) + " successful ping/pongs)"), null, 2);
                    } else {
                        try {
                            // Lets the compiler accept the IOException handler below
                            if (false) {
                                throw (IOException) null;
                            }
                            // Opcode 9 is the WebSocket ping control frame, sent here with an
                            // empty payload. A write failure fails the session.
                            writer.writeControlFrame(9, ByteSequence.EMPTY);
                        } catch (IOException e) {
                            WebSocketSession.failWebSocket(session, e, null, 2);
                        }
                    }
                }
                return Long.valueOf(interval);
            }
            default:
                return new Channel((String) this.payload, this.argument);
        }
    }
}
