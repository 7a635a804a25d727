/*
 * Continuation frame for a suspending call to a flow producer. On resumption, invokeSuspend stores
 * the result, flags the label and calls produce again with this frame, so execution continues at
 * its saved state.
 */
package unnamed;

public final class SuspendingBridge extends SuspendFrame {
    public java.lang.Object result;
    public int label;
    public final FlowProducer timestamp;
    public ProducerState owner;
    public java.lang.Throwable state;
    public int failure;
    public int index;
    public long count;

    public SuspendingBridge(FlowProducer producer, Resumable completion) {
        timestamp = producer;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of the label marks the frame as resumed, following the Kotlin
        // coroutine convention.
        label |= 0x80000000;
        return timestamp.produce(null, this);
    }
}
