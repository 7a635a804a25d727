/*
 * Continuation frame for a suspending owner.f call: on resumption it stores the result, sets
 * label's sign bit, and calls owner.f again with itself.
 */
package unnamed;

public final class ContinuationState4 extends j01 {
    public final SuspendingTarget owner;
    public Object result;
    public int label;

    public ContinuationState4(SuspendingTarget owner, j01 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells owner.f that this call resumes an existing frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.f(0, this);
    }
}
