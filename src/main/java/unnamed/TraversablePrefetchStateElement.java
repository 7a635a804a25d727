/*
 * Describes a node that carries a prefetch scheduler. create builds a new node holding it, update
 * writes it into an existing node, and equality and hash depend only on the scheduler.
 */
package unnamed;

final class TraversablePrefetchStateElement extends AbstractSaver {
    public final PrefetchScheduler prefetchState;

    public TraversablePrefetchStateElement(PrefetchScheduler prefetchState) {
        super();
        this.prefetchState = prefetchState;
    }

    @Override  // unnamed.AbstractSaver
    public final LayoutNodeState create() {
        TraversablePrefetchStateNode node = new TraversablePrefetchStateNode();
        node.prefetchState = this.prefetchState;
        return node;
    }

    /**
     * Expects a node made by create; the cast throws for any other node type.
     */
    @Override  // unnamed.AbstractSaver
    public final void update(LayoutNodeState node) {
        ((TraversablePrefetchStateNode) node).prefetchState = this.prefetchState;
    }

    /**
     * Two elements with equal schedulers compare equal, which matches hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TraversablePrefetchStateElement)) {
            return false;
        }
        TraversablePrefetchStateElement element = (TraversablePrefetchStateElement) other;
        if (!StringUtils.areEqual(this.prefetchState, element.prefetchState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.prefetchState.hashCode();
    }

    @Override
    public final String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ")";
    }
}
