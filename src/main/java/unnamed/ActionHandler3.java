/*
 * Declares a suspending handle step that takes a mode and a callback, plus an accepts test.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface ActionHandler3 extends ValueLoader {
    Object handle(ProcessingMode response, Function2 responseParams, Continuation suspendFunction);

    Boolean accepts(Continuation method);
}
