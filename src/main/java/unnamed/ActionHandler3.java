package unnamed;
import kotlin.coroutines.Continuation;

/**
 * A handler that says whether it accepts an i01 and then handles it.
 */
public interface ActionHandler3 extends ValueLoader {
    Object handle(ProcessingMode response, s32 responseParams, Continuation suspendFunction);

    Boolean accepts(Continuation method);
}
