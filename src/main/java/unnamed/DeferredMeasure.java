/*
 * A deferred task that asks a popup's position provider for a position and leaves the result in a
 * shared holder. The position is computed from stored constraints and two offsets.
 */
package unnamed;

public final class DeferredMeasure implements Function0 {
    public final FlagHolder holder;

    public final Popup node;

    public final ReturnState constraints;

    public final long minOffset;

    public final long maxOffset;

    public DeferredMeasure(FlagHolder holder, Popup node, ReturnState constraints, long minOffset, long maxOffset) {
        this.holder = holder;
        this.node = node;
        this.constraints = constraints;
        this.minOffset = minOffset;
        this.maxOffset = maxOffset;
    }

    @Override
    public final Object invoke() {
        Popup node = this.node;
        // layoutDirection is read from the node when invoke runs, not when the task is built. The
        // result is only visible afterwards through holder.value.
        this.holder.value = node.positionProvider.calculatePosition(this.constraints, this.minOffset, node.layoutDirection, this.maxOffset);
        return Unit.INSTANCE;
    }
}
