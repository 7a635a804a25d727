/*
 * Continuation frame that resumes the submit routine. It stores the resumed result and sets the
 * top bit of label, then calls submit again with null arguments and this frame. It returns the
 * suspended marker.
 */
package unnamed;

public final class ResultContinuation extends ContinuationFrame {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        ActionSubmitKt.submit(null, null, this);
        return SuspendMarkers.COROUTINE_SUSPENDED;
    }

    public ResultContinuation(Resumable completion) {
        super(completion);
    }
}
