/*
 * Resumption frame for ResultWaiter.await. It stores the result, sets the sign bit of label and
 * calls await again with null and itself.
 */
package unnamed;

public final class ResumeContinuation7 extends ContinuationImpl
{
    public Object result;
    public int label;
    public final ResultWaiter owner;
    
    public ResumeContinuation7(final ResultWaiter owner, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        this.owner.await(null, this);
        // The value await returns is dropped, and this always reports suspension.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
