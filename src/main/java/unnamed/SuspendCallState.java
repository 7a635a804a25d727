/*
 * Continuation for a suspending call on MigrationRunner that holds the resumed result, the state
 * label and two saved values.
 */
package unnamed;

public final class SuspendCallState
extends ContinuationImpl {
    public Object first;
    public Object second;
    public Object result;
    public int label;
    public final MigrationRunner owner;

    public SuspendCallState(MigrationRunner migrationRunner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = migrationRunner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Sets the top bit of label and hands this continuation back to call with the result
        // stored, so call can tell a resume from a first call.
        this.label |= 0x80000000;
        return this.owner.call(this);
    }
}
