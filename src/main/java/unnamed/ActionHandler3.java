package unnamed;

/**
 * A handler that says whether it accepts an i01 and then handles it.
 */
public interface ActionHandler3 extends ValueLoader {
    Object handle(ProcessingMode response, s32 responseParams, sm5 suspendFunction);

    Boolean accepts(i01 method);
}
