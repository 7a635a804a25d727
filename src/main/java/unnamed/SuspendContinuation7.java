/*
 * Keeps the resumed value and state label for a suspended StageDispatcher.resume call. When
 * resumed, it calls that method again with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation7 extends ContinuationImpl {
    public Object result;

    public int label;

    public final StageDispatcher dispatcher;

    public SuspendContinuation7(StageDispatcher dispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the label's sign bit before re-entering resume.
        label |= Integer.MIN_VALUE;
        dispatcher.resume(null, this);
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
