/*
 * Resumption frame for MapFlow.collect: when resumed it stores the delivered value in result, sets
 * the top bit of label, and calls the owner's collect again, passing itself.
 */
package unnamed;

public final class PointerInputContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final MapFlow owner;

    public PointerInputContinuation(MapFlow mapFlow, ContinuationRef continuation) {
        super(continuation);
        this.owner = mapFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.collect(null, this);
    }
}
