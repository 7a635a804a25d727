/*
 * Holds the locals of a suspended FlowRunner.execute call across its suspension points. Resuming
 * records the result, flags the label and re-enters execute with this object as its continuation.
 */
package unnamed;

public final class SuspendState2 extends ContinuationImpl {
    public Object result;
    public Object receiver;
    public KCallable callable;
    public Object argument;
    public Object element;
    public Object entry;
    public Object current;
    public Object previous;
    public Object pending;
    public Object collected;
    public FlagHolder flagHolder;
    public TrackedItem trackedItem;
    public StateSnapshot snapshot;
    public boolean flag;
    public float fraction;
    /**
     * label holds the resume point. invokeSuspend sets its top bit before re-entering execute.
     */
    public int label;

    public SuspendState2(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return FlowRunner.execute(null, null, null, null, null, null, null, this);
    }
}
