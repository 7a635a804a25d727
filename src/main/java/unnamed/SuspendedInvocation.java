/*
 * Holds the resume state for a suspended call of StageDispatcher.dispatch. On resume it stores the
 * result, sets the top bit of label and passes this object back to dispatch.
 */
package unnamed;

public final class SuspendedInvocation extends ContinuationBase {
    public final StageDispatcher owner;
    public int label;
    public Object result;

    public SuspendedInvocation(StageDispatcher stageDispatcher, ContinuationHandle continuation) {
        super(continuation);
        this.owner = stageDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
