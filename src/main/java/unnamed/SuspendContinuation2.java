/*
 * Continuation that keeps name, state and value across suspensions of owner.run and re-enters it
 * on resume.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationImpl {
    public final SuspendOwner owner;
    public String name;
    public SessionEventStart state;
    public Object value;
    public Object result;
    public int label;

    public SuspendContinuation2(SuspendOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Following the Kotlin coroutine convention, the top bit marks a resumption while the
        // lower bits keep the suspension point.
        this.label |= Integer.MIN_VALUE;
        return owner.run(null, this);
    }
}
