/*
 * A suspending loader that takes a key and a callback and delivers its result through the
 * continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface ValueLoader {
    Object load(String key, Function1 callback, Continuation continuation);
}
