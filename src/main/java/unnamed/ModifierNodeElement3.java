/*
 * A modifier element that gives back a node already held by its NodeHolder instead of building a
 * new one.
 */
package unnamed;

public final class ModifierNodeElement3 extends ModifierNodeElement {
    public final NodeHolder source;

    public ModifierNodeElement3(NodeHolder source) {
        this.source = source;
    }

    @Override
    public final LayoutModifierNode createNode() {
        return this.source.node;
    }

    @Override
    public final void updateNode(LayoutModifierNode layoutModifierNode) {
        // Nothing is updated here. The cast only requires the node to be a FragmentRef.
        FragmentRef fragmentRef = (FragmentRef) layoutModifierNode;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by identity, so two elements are equal only if they are the same object,
        // even when their holders share a node.
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return this.source.node.hashCode();
    }
}
