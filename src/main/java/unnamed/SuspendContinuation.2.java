/*
 * Resumption state for startTransition: invokeSuspend stores the result, sets the sign bit of
 * label while keeping its low bits, and re-enters startTransition with itself.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImpl {
    public Function0 block;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PlaceholderKt.startTransition(null, null, this);
    }

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }
}
