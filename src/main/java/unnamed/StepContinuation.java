/*
 * Suspension state for OverviewScreens.startTournament. On resume it stores the result, sets the
 * sign bit of labelBits, and calls startTournament again with null arguments and itself as the
 * continuation.
 */
package unnamed;

public final class StepContinuation extends ContinuationImpl {
    public String label;
    public Object result;
    public BinaryFunction scope;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return OverviewScreens.startTournament(null, null, null, null, null, this);
    }

    public StepContinuation(Continuation continuation) {
        super(continuation);
    }
}
