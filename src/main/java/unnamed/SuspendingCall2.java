package unnamed;

/**
 * Continuation frame that re-enters the suspended resume call with itself.
 */
public final class SuspendingCall2 extends j01 {
    public int label;
    public Object result;
    public final Suspended suspended;

    public SuspendingCall2(Suspended suspended, i01 continuation) {
        super(continuation);
        this.suspended = suspended;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumed call, so resume can tell re-entry
        // from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.suspended.resume(null, this);
    }
}
