/*
 * The continuation object for AttentionNotifier.collect: on resumption it stores the result and
 * calls collect again with itself.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationImpl {

    public int label;
    public FlowCollector2 context;
    public Object result;

    public ResumableContinuation(AttentionNotifier notifier, Continuation continuation) {
        this.block = notifier;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its low bits, so 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.block.collect(null, this);
    }

    public final AttentionNotifier block;
}
