/*
 * Resumable frame for ErrorMessages.collectSuspending: its fields keep values across a suspension,
 * and resuming stores the result and calls back in with this frame.
 */
package unnamed;

public final class SuspendingCall3 extends ContinuationImpl {

    public Object first;

    public FlowCollector second;

    public Object third;

    public Object result;

    public int labelBits;

    public SuspendingCall3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit of labelBits before calling back in, and leaves the lower bits as they
        // were.
        this.labelBits |= 0x80000000;
        return ErrorMessages.collectSuspending(null, null, null, null, this);
    }
}
