package unnamed;
import kotlin.coroutines.Continuation;

/**
 * Emission and closing contract for a channel-like continuation.
 */
public interface ChannelEmitter extends Continuation {
    PrefixType tryEmit(Object value, TriFunction trace);

    void send(Object vararg);

    boolean closeWith(Throwable reason);

    void emitValue(Object record, TriFunction child);
}
