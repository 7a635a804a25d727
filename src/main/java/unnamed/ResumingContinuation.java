/*
 * Continuation frame for CameraClosure.execute. On resume it stores the result, sets label's sign
 * bit to mark re-entry, and calls execute again with itself, so the closure continues from its
 * saved state.
 */
package unnamed;

public final class ResumingContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final CameraClosure target;

    public ResumingContinuation(CameraClosure cameraClosure, Continuation2 continuation) {
        super(continuation);
        this.target = cameraClosure;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.target.execute(this);
    }
}
