/*
 * Re-enters StageDispatcher.dispatch when resumed: it stores the result, sets label's top bit,
 * then passes itself along with a null first argument.
 */
package unnamed;

public final class ResumeContinuation4 extends ContinuationImpl {
    public int label;
    public Object result;
    public final StageDispatcher owner;

    public ResumeContinuation4(StageDispatcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.dispatch(null, this);
    }
}
