/*
 * Single-use continuation that runs a two-argument block once, with the stored receiver and
 * itself, then returns whatever value it is resumed with.
 */
package unnamed;

public final class SuspendBlockState extends ContinuationImpl {
    public final BinaryFunction block;
    public final Continuation receiver;
    public byte state;

    public SuspendBlockState(Continuation continuation, FlowCollector coroutineContext, BinaryFunction binaryFunction, Continuation continuation2) {
        super(continuation, coroutineContext);
        this.block = binaryFunction;
        this.receiver = continuation2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // State 0 means the first run and 1 means waiting for the block's result. Any other state
        // logs an error and returns null.
        if (this.state == 0) {
            this.state = (byte) 1;
            ResultKt.throwOnFailure(obj);
            BinaryFunction binaryFunction = this.block;
            binaryFunction.getClass();
            // The arity must be 2 because the block is called with the receiver and this
            // continuation.
            ComposeRuntime.checkArity(2, binaryFunction);
            return binaryFunction.invoke(this.receiver, this);
        } else if (this.state == 1) {
            this.state = (byte) 2;
            ResultKt.throwOnFailure(obj);
            return obj;
        } else {
            Logger2.error("This coroutine had already completed");
            return null;
        }
    }
}
