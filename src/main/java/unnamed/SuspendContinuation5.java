/*
 * Continuation for GlanceWidget.provideSize: invokeSuspend stores the outcome, sets state's sign
 * bit to mark a resumed call, and re-enters provideSize with this continuation.
 */
package unnamed;

public final class SuspendContinuation5 extends BaseContinuation {
    public final GlanceWidget controller;
    public Object result;
    public int state;
    public SuspendContinuation5(GlanceWidget controller, BaseContinuation continuation) {
        super(continuation);
        this.controller = controller;
    }

    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.state |= Integer.MIN_VALUE;
        controller.provideSize(0, this);
        return SuspendMarkers.COROUTINE_SUSPENDED;
    }
}
