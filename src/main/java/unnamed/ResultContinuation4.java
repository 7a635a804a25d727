/*
 * Continuation frame for Navigator2.navigate. On resumption it stores the result, sets the sign
 * bit of label, and re-enters navigate with itself as the continuation.
 */
package unnamed;

public final class ResultContinuation4 extends ContinuationImpl {
    public final Navigator2 owner;
    public int label;
    public Object result;

    public ResultContinuation4(Navigator2 owner, ContinuationImpl next) {
        super(next);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.owner.navigate(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
