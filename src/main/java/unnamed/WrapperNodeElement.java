/*
 * Modifier element that creates a ProviderNode from a NodeHolder and three callbacks. On update,
 * it moves an existing node onto this element's holder and callbacks. Equality compares each field
 * by identity, so a new callback instance counts as a change.
 */
package unnamed;

final class WrapperNodeElement extends ModifierNodeElement {
    public final NodeHolder owner;
    public final Callback onAttach;
    public final Callback onDetach; // Nullable
    public final Callback onUpdate;

    public WrapperNodeElement(NodeHolder owner, Callback onAttach, Callback onDetach, Callback onUpdate) {
        this.owner = owner;
        this.onAttach = onAttach;
        this.onDetach = onDetach;
        this.onUpdate = onUpdate;
    }

    @Override
    public final LayoutModifierNode createNode() {
        return new ProviderNode(this.owner, this.onAttach, this.onDetach, this.onUpdate);
    }

    @Override
    public final void updateNode(LayoutModifierNode node) {
        ProviderNode pNode = (ProviderNode) node;
        NodeHolder oldHolder = pNode.attachment;
        // The old holder is unlinked before the new one is linked, so when both are the same
        // holder it ends up linked to the node rather than cleared.
        oldHolder.node = null;
        
        NodeHolder newHolder = this.owner;
        pNode.attachment = newHolder;
        newHolder.node = pNode;
        // The holder's state mirrors whether the node is attached at the moment of the update.
        newHolder.state = pNode.attached ? AttachState.Attached : AttachState.Detached;

        // Field names differ on the node: onAttach becomes resolver, onDetach becomes fallback,
        // and onUpdate becomes provider.
        pNode.resolver = this.onAttach;
        pNode.fallback = this.onDetach;
        pNode.provider = this.onUpdate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WrapperNodeElement)) return false;
        WrapperNodeElement that = (WrapperNodeElement) other;
        return this.owner == that.owner &&
               this.onAttach == that.onAttach &&
               this.onDetach == that.onDetach &&
               this.onUpdate == that.onUpdate;
    }

    @Override
    public final int hashCode() {
        int result = this.owner.hashCode() * 31;
        result = CoreUtils.hashAndScaleOther(this.onAttach, result, 31);
        // onDetach may be null, and then it adds nothing to the hash; this matches equals, which
        // treats two null values as equal.
        if (this.onDetach != null) {
            result += this.onDetach.hashCode();
        }
        result = result * 31;
        result += this.onUpdate.hashCode();
        return result;
    }
}
