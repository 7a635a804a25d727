/*
 * Resumes a suspended collect call: it stores the resumed value in result, sets the sign bit of
 * label, and calls the collector's collect again with itself as continuation.
 */
package unnamed;

public final class BufferedCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BufferedCollector collector;

    public BufferedCollectorContinuation(BufferedCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the low bits of label and adds only the sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
