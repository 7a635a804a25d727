/*
 * Contract for a continuation that can also emit values into a channel, send values, and close the
 * channel with a cause.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;

public interface ChannelEmitter extends Continuation {
    PrefixType tryEmit(Object value, Function3 trace);

    void send(Object vararg);

    boolean closeWith(Throwable reason);

    void emitValue(Object record, Function3 child);
}
