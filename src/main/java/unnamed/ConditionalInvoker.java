/*
 * A no-argument action over a ConditionalState; kind 0 returns a Boolean flag, and any other kind
 * returns the state's total duration.
 */
package unnamed;

public final class ConditionalInvoker implements Action {
    public final ConditionalState owner;
    public final byte kind;

    public ConditionalInvoker(ConditionalState state, byte b) {
        this.kind = b;
        this.owner = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // True if target and current state differ, a start time is set (Long.MIN_VALUE
                // means none), or seeking is on.
                return Boolean.valueOf(!EqualityUtils.areEqual(this.owner.targetState.getValue(), this.owner.transitionState.getCurrentState()) || this.owner.startTimeNanos.getLongValue() != Long.MIN_VALUE || ((Boolean) this.owner.seekingState.getValue()).booleanValue());
            default:
                return this.owner.getTotalDuration();
        }
    }
}
