/*
 * A continuation frame for a suspend call into router. On resume it stores the outcome, sets the
 * sign bit of label and re-enters router.invoke with itself as the continuation.
 */
package unnamed;

public final class ResumeContinuation9 extends SuspendFrame {
    public int label;
    public Object result;
    public final SuspendBlockRouter router;

    public ResumeContinuation9(SuspendBlockRouter router, SuspendContinuation completion) {
        super(completion);
        this.router = router;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The OR sets only the sign bit and leaves the lower 31 bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.router.invoke(null, this);
    }
}
