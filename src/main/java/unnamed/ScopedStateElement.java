/*
 * Describes a modifier that attaches a StateHolder to a ScopedStateNode. create fills a fresh
 * node, and update refreshes an existing one only when the state or the BackgroundKt.local value
 * differs. On a refresh it rebuilds the node's ScopedValue and invalidates the node.
 */
package unnamed;

final class ScopedStateElement extends ModifierNodeElement {
    public final StateHolder state;

    public ScopedStateElement(StateHolder state) {
        this.state = state;
    }

    @Override // unnamed.ModifierNodeElement
    public final LayoutModifierNode create() {
        Preconditions2 localValue = BackgroundKt.local;
        ScopedStateNode scopedNode = new ScopedStateNode();
        scopedNode.state = this.state;
        scopedNode.local = localValue;
        // A new node starts with ObjectUtils.EMPTY as its value; a ScopedValue is built only
        // later, in update.
        scopedNode.value = ObjectUtils.EMPTY;
        return scopedNode;
    }

    @Override // unnamed.ModifierNodeElement
    public final void update(LayoutModifierNode node) {
        ScopedStateNode scopedNode = (ScopedStateNode) node;
        Preconditions2 localValue = BackgroundKt.local;
        StateHolder state = this.state;
        // State is compared with areEqual but local by reference; when both match the node is left
        // untouched, so no invalidation happens.
        if (ObjectUtils.areEqual(scopedNode.state, state) && localValue == scopedNode.local) {
            return;
        }
        scopedNode.state = state;
        scopedNode.local = localValue;
        StateHolder previous = scopedNode.previous;
        // The new value pairs the incoming state with the node's previous holder before the node
        // is invalidated.
        scopedNode.value = new ScopedValue(state, previous);
        JsonBuilders.invalidate(scopedNode);
    }

    @Override // unnamed.ModifierNodeElement
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ScopedStateElement) {
            StateHolder key = ((ScopedStateElement) obj).state;
            if (ObjectUtils.areEqual(this.state, key)) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.ModifierNodeElement
    public final int hashCode() {
        int hashCode = this.state.hashCode() * 31;
        // Local is read at call time, so the hash follows the current BackgroundKt.local, while
        // equals looks at state alone.
        return BackgroundKt.local.hashCode() + (hashCode + 0);
    }
}
