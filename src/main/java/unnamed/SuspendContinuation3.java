/*
 * Resumes a suspended execute call: it stores the result, flags the label, and calls outer.execute
 * with this continuation.
 */
package unnamed;

public final class SuspendContinuation3 extends ContinuationBase {
    public EmojiRenderer callback;
    public Object result;
    public int label;
    public final SuspendAction2 outer;

    public SuspendContinuation3(SuspendAction2 outer, ContinuationBase completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits of the state label.
        this.label |= Integer.MIN_VALUE;
        return this.outer.execute(this);
    }
}
