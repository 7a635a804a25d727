/*
 * Resumption frame for DelayedCollector.collect: invokeSuspend saves the result, sets the sign bit
 * of label so collect knows it is resuming, and re-enters collect with this frame and a null first
 * argument.
 */
package unnamed;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DelayedCollector collector;

    public CollectContinuation(DelayedCollector collector, CallerContinuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
