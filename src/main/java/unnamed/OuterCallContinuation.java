/*
 * Suspension state for ErrorHandlingFlow.collect. On resume it saves the result, sets the sign bit
 * of label, and calls collect again with itself, so that collect continues where it stopped.
 */
package unnamed;

public final class OuterCallContinuation extends ContinuationBase {
    public int label;
    public EventDispatcher2 flow;
    public Object result;
    public final ErrorHandlingFlow this$0;

    public OuterCallContinuation(ErrorHandlingFlow errorHandlingFlow, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = errorHandlingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
