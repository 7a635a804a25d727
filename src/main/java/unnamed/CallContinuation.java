/*
 * Resumes a suspended SuspendCall.call by storing the resumed result and re-entering call with
 * itself as the continuation.
 */
package unnamed;

public final class CallContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendCall delegate;
    
    public CallContinuation(SuspendCall delegate, final Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label; the lower bits keep the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.call(null, this);
    }
}
