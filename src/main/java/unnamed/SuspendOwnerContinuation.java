/*
 * Continuation frame for a suspending CaptureRequest2.capture call: it stores the resumed result
 * and a label, and on resume re-enters capture on the same owner with itself as the continuation.
 */
package unnamed;

public final class SuspendOwnerContinuation extends SuspendFrame {

    public Object result;
    public int label;
    public CaptureRequest2 pendingOwner;
    public final CaptureRequest2 owner;

    public SuspendOwnerContinuation(CaptureRequest2 captureRequest2, SuspendFrame continuation) {
        super(continuation);
        this.owner = captureRequest2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        // Passing this frame lets the re-entered call read back result and label.
        return CaptureRequest2.capture(this.owner, null, null, this);
    }
}
