/*
 * Exception handler that passes its ExceptionCallback to the base class; KEY is one HandlerKey,
 * created once at class load and shared by every instance.
 */
package unnamed;

public final class CoroutineHandler extends CoroutineExceptionHandlerBase {
    public static final HandlerKey KEY;

    static {
        HandlerKey handlerKey;
        handlerKey = new HandlerKey();
        KEY = handlerKey;
    }

    public CoroutineHandler(ExceptionCallback handler) {
        super(handler);
    }
}
