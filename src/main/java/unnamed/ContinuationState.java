/*
 * Continuation for StepRunner.runSteps that holds the locals saved across suspension points. On
 * resume it stores the result, sets label's sign bit and calls runSteps again with itself.
 */
package unnamed;

public final class ContinuationState extends ContinuationImpl {
    
    public final StepRunner owner;
    
    public JobHandle step;
    public JobHandle next;
    public CoroutineContext scope;
    public ListUpdater flow;
    public Object value;
    public Object lastValue;
    public boolean started;
    public Object result;
    public int label;
    
    public ContinuationState(StepRunner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.runSteps(false, null, this);
    }
}
