/*
 * Modifier element that creates a LayoutModifierNode2 holding its TriFunction as the measure
 * block, and on update puts the same block into an existing node.
 */
package unnamed;

final class ModifierNodeElement2 extends NodeElement {
    public final TriFunction value;

    public ModifierNodeElement2(TriFunction triFunction) {
        this.value = triFunction;
    }

    @Override
    public final NodeBase createNode() {
        LayoutModifierNode2 node = new LayoutModifierNode2();
        node.measureBlock = this.value;
        return node;
    }

    @Override
    public final void updateNode(NodeBase node) {
        ((LayoutModifierNode2) node).measureBlock = this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ModifierNodeElement2)) {
                return false;
            }
            TriFunction triFunction = ((ModifierNodeElement2) other).value;
            // Equality compares the TriFunction by reference, not with equals, so two elements
            // wrapping distinct but equivalent functions count as different.
            if (this.value != triFunction) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }
}
