/*
 * Continuation for a suspending operation. On resume it stores the result, sets the sign bit of
 * label, and calls the operation's run again with itself.
 */
package unnamed;

public final class ResumeContinuation5 extends Continuation2 {
    public Object result;
    public final SuspendingOperation owner;
    public int label;

    public ResumeContinuation5(SuspendingOperation operation, Continuation continuation) {
        super(continuation);
        this.owner = operation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
