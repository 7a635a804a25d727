/*
 * Holds the continuation state for a suspended StateLoader.load call.
 */
package unnamed;

public final class SuspendingLoadState extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final StateLoader owner;
    public JobHandle savedRef;
    public long savedLong;
    public Function0 savedHolder;

    public SuspendingLoadState(StateLoader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so load continues from its stored label using this object's
        // fields; the arguments passed here are 0L and null.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.load(0L, null, this);
    }
}
