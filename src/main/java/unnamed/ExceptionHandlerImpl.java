/*
 * Coroutine exception handler registered under HANDLER_KEY. Each uncaught throwable leads to a new
 * coroutine launched in the held scope, running a SuspendBlock built from the capture request, the
 * context, the throwable and the scope.
 */
package unnamed;

import android.content.Context;

public final class ExceptionHandlerImpl extends CoroutineExceptionHandlerBase implements ExceptionHandler {
    public final SurfaceTarget scope;
    public final CaptureRequest2 request;
    public final Context context;

    public ExceptionHandlerImpl(SurfaceTarget surfaceTarget, CaptureRequest2 captureRequest2, Context context) {
        super(ColorKeys.HANDLER_KEY);
        this.scope = surfaceTarget;
        this.request = captureRequest2;
        this.context = context;
    }

    @Override
    public final void handleException(a21 coroutineContext, Throwable th) {
        Context context = this.context;
        CaptureRequest2 captureRequest2 = this.request;
        SurfaceTarget surfaceTarget = this.scope;
        // The handler does not rethrow. Handling is moved into the new coroutine, so it happens
        // asynchronously and later than the failure itself.
        Coroutines.launch(surfaceTarget, null, null, new SuspendBlock(captureRequest2, context, th, surfaceTarget, null), 3);
    }
}
