/*
 * Holds a suspended call's state; when resumed, it stores the result and calls Suspension.suspend
 * again with itself.
 */
package unnamed;

public final class ResumableState extends ContinuationImpl {
    public Object result;
    public int label;

    public ResumableState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // label keeps its low bits and gains the top bit.
        this.label |= Integer.MIN_VALUE;

        Suspension.suspend(null, this);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}
