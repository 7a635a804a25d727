/*
 * Continuation for LatestJobRunner.modify. On resumption it stores the result and calls modify
 * again with itself, then returns COROUTINE_SUSPENDED whatever modify returned.
 */
package unnamed;

public final class SuspendResultContinuation extends j01 {
    public final LatestJobRunner owner;
    public Object result;
    public int labelState;

    public SuspendResultContinuation(LatestJobRunner ownerRef, j01 continuation) {
        super(continuation);
        this.owner = ownerRef;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.result = resultValue;
        // the sign bit marks this call as a resumption
        this.labelState |= Integer.MIN_VALUE;
        this.owner.modify(null, this);
        return k21.COROUTINE_SUSPENDED;
    }
}
