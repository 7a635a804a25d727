/*
 * Continuation that records the resumed result, sets the top bit of label, then calls
 * owner.collect again with a null first argument and itself.
 */
package unnamed;

public final class CollectContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final SwitchingFlow owner;

    public CollectContinuation(SwitchingFlow flow, ContinuationHandle continuation) {
        super(continuation);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return owner.collect(null, this);
    }
}
