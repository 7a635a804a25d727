/*
 * Continuation frame that saves the resumed result, flags its state and calls runSuspend again
 * with itself.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2 {
    public int state;
    public Object savedResult;
    public RulesState result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        // Sets the sign bit of state before calling again, and the lower bits keep their value.
        this.state |= Integer.MIN_VALUE;
        return LaunchKt.runSuspend(null, null, this);
    }

    public SuspendContinuation(Continuation completion) {
        super(completion);
    }
}
