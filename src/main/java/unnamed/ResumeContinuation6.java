/*
 * A continuation that records the value it was resumed with and sets the sign bit of state to mark
 * a resumption. It then re-enters the captured SuspendBlockRouter, passing itself as the
 * continuation.
 */
package unnamed;

public final class ResumeContinuation6 extends ContinuationImpl {
    public int state;
    public Object result;
    public final SuspendBlockRouter block;

    public ResumeContinuation6(SuspendBlockRouter router, Continuation continuation) {
        block = router;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= 0x80000000;
        return block.invoke(null, this);
    }
}
