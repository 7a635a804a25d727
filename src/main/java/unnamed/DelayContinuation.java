/*
 * Resumption state for the owner's runDelayed: invokeSuspend stores the result, sets the sign bit
 * of label while keeping its low bits, and re-enters runDelayed with itself.
 */
package unnamed;

public final class DelayContinuation extends ContinuationImpl {
    public long delayMillis;
    public Object result;
    public int label;
    public final DelayOwner owner;

    public DelayContinuation(DelayOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runDelayed(0L, null, this);
    }
}
