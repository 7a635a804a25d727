/*
 * Element that supplies its LayoutOwner's existing node instead of building a new one.
 */
package unnamed;

public final class NodeAdapter extends NodeElement {
    public final LayoutOwner owner;

    public NodeAdapter(LayoutOwner layoutBuilder) {
        this.owner = layoutBuilder;
    }

    @Override
    public final boolean equals(Object object) {
        // Uses identity equality, so two adapters for one owner never match.
        return object == this;
    }

    @Override
    public final int hashCode() {
        return this.owner.node.hashCode();
    }

    @Override
    public final UiNode create() {
        UiNode node = this.owner.node;
        return node;
    }

    @Override
    public final void update(UiNode node) {
        LayoutNodeImpl layoutNode = (LayoutNodeImpl) node;
    }
}
