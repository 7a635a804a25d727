/*
 * Continuation frame for Listener2.process: it stores the resumed result, marks the label and
 * re-enters process with this frame.
 */
package unnamed;

public final class SuspendingInvoker extends ContinuationImpl {
    public boolean awaitingResult;
    public NodeBinding currentFrame;
    public Object result;
    public int label;
    public final Listener2 owner;

    public SuspendingInvoker(Listener2 owner, ContinuationImpl continuation) {

        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        // The result is saved before re-entry so that process can read it from this frame.
        this.result = obj;

        // the sign bit marks this call as a resumption
        this.label |= 0x80000000;
        return owner.process(false, this);
    }
}
