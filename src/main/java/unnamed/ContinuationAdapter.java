/*
 * Pairs a SuspendedCall with a CallContext so it can act as a Continuation: the context comes from
 * the stored field, while resumption and the caller frame both go straight to the wrapped call.
 */
package unnamed;

public final class ContinuationAdapter implements Continuation, CoroutineStackFrame {
    public final SuspendedCall continuation;
    public final CallContext context;

    public ContinuationAdapter(SuspendedCall suspendCall, CallContext context) {
        this.continuation = suspendCall;
        this.context = context;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        return this.continuation;
    }

    @Override
    public final CallContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object result) {
        this.continuation.resumeWith(result);
    }
}
