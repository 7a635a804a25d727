/*
 * Continuation frame for owner.b: on resumption it records the result, sets label's sign bit, and
 * calls owner.b again with a null first argument.
 */
package unnamed;

public final class ResultContinuation3 extends j01 {
    public final CoroutineScope3 owner;
    public Object result;
    public int label;

    public ResultContinuation3(CoroutineScope3 data, j01 continuationImpl) {
        super(continuationImpl);
        this.owner = data;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(null, this);
    }
}
