/*
 * Runs a stored two-argument action as the body of a channel-backed flow step. copyWith rebuilds
 * the step with new flow, capacity or overflow settings while keeping the same action.
 */
package unnamed;

public class BlockStep extends ChannelFlowLike {
    public final BinaryFunction action;

    public BlockStep(BinaryFunction action, FlowCollector flow, int capacity, BufferOverflow overflow) {
        super(flow, capacity, overflow);
        this.action = action;
    }

    @Override
    public Object runStep(ChannelSender channelSender, Continuation continuation) {
        // If the action suspends, the marker is passed up so the caller suspends too. Any other
        // result is dropped and Unit is returned instead.
        Object result = action.invoke(channelSender, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }

    @Override
    public ChannelFlowLike copyWith(FlowCollector flow, int capacity, BufferOverflow overflow) {
        return new BlockStep(action, flow, capacity, overflow);
    }

    @Override
    public final String toString() {
        return "block[" + action + "] -> " + super.toString();
    }
}
