/*
 * Holder whose final fields group a transport, a log sink and a state cache, so the three travel
 * as one object.
 */
package unnamed;

public final class ConnectionBundle {
    public final SessionEventStart transport;
    public final LogSink logger;
    public final StateHolder2 cache;

    public ConnectionBundle(SessionEventStart transport, LogSink logger, StateHolder2 cache) {
        this.transport = transport;
        this.logger = logger;
        this.cache = cache;
    }
}
