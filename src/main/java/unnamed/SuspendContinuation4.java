/*
 * Continuation for a suspending call into Suspension.execute. It keeps the resume label, the value
 * it was resumed with, and two saved values that outlive the suspension.
 */
package unnamed;

public final class SuspendContinuation4 extends j01 {
    public int label;
    public Object result;
    public ym5 state;
    public Phase flow;

    public SuspendContinuation4(SuspendCompletion completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume, so Suspension.execute
        // receives this continuation again rather than a fresh one.
        this.label |= Integer.MIN_VALUE;
        return Suspension.execute(null, null, this);
    }
}
