/*
 * Suspension frame for owner.collectTo that keeps the channel between suspensions; invokeSuspend
 * stores the result, sets label's sign bit and re-enters collectTo with itself.
 */
package unnamed;

public final class SuspendingCall extends ContinuationImpl {
    public final CallbackFlowProducer owner;
    public int label;
    public Object result;
    public ChannelSender channel;

    public SuspendingCall(CallbackFlowProducer callbackFlow, ContinuationImpl continuation) {
        super(continuation);
        this.owner = callbackFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectTo(null, this);
    }
}
