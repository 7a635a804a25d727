/*
 * Wraps a ChannelSender as a FlowCollector2. emit hands each value to the sender's process method
 * and returns Unit unless that call suspended.
 */
package unnamed;

public final class FlowCollectorAdapter implements FlowCollector2 {
    public final SuspendCallback2 delegate;

    public FlowCollectorAdapter(ChannelSender channelSender) {
        this.delegate = channelSender;
    }

    @Override // unnamed.FlowCollector2
    public final Object emit(Object obj, Continuation continuation) {
        Object process = this.delegate.process(continuation, obj);
        return process == CoroutineState.COROUTINE_SUSPENDED ? process : Unit.INSTANCE;
    }
}
