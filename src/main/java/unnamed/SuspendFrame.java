/*
 * Suspended state for SuspendSteps.execute: the L$ fields keep values across suspension points and
 * label marks the resume point; invokeSuspend stores the result, sets label's sign bit to mark a
 * resumption, and re-enters execute with null arguments and this frame.
 */
package unnamed;

public final class SuspendFrame extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Callback L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public Object result;
    public int label;

    public SuspendFrame(Completion completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendSteps.execute(null, null, null, null, null, null, this);
    }
}
