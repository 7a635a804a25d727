/*
 * Holds the state of a suspended owner call; when resumed, it stores the result and calls
 * owner.resume again with itself.
 */
package unnamed;

public final class ResumableCall extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResumableSource owner;

    public ResumableCall(ResumableSource owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the rest, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;

        this.owner.resume(0, null, this);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}
