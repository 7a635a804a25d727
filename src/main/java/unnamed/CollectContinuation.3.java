/*
 * Keeps the collector and block of FlowTimeouts.collectWithin across a suspension. On resume it
 * stores the result, sets the sign bit of label and calls collectWithin again with null, 0 and
 * itself.
 */
package unnamed;

public final class CollectContinuation extends ContinuationImpl
{
    public CollectTarget collector;
    public SuspendBlock block;
    public Object result;
    public int label;
    
    public CollectContinuation(final ContinuationImpl continuationImpl) {
        super(continuationImpl);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FlowTimeouts.collectWithin(null, 0L, null, this);
    }
}
