/*
 * Continuation for a suspending call on the delegate. On resumption it keeps the result and
 * re-enters delegate.b with itself, so b can pick up its saved state.
 */
package unnamed;

public final class ResultContinuation2 extends j01 {
    public final f70 delegate;
    public Object result;
    public int labelState;

    public ResultContinuation2(f70 delegate, i01 continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.labelState |= Integer.MIN_VALUE;
        return delegate.b(null, this);
    }
}
