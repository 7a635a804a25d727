/*
 * Modifier element around one Callback. create builds an InvokeNode with flags false and true that
 * holds the callback, update hands the callback to an existing node instead of recreating it, and
 * createState runs the callback against a fresh InspectorState. Equality compares the callbacks by
 * reference and the hash is the callback's own, so two elements built from the same callback
 * instance match.
 */
package unnamed;

public final class InvokeNodeElement extends ModifierNodeElement implements ModifierNodeFactory {
    public final Callback block;

    public InvokeNodeElement(Callback callback) {
        this.block = callback;
    }

    @Override
    public final LayoutModifierNode create() {
        return new InvokeNode(false, true, this.block);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof InvokeNodeElement) && this.block == ((InvokeNodeElement) obj).block;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.block.hashCode();
    }

    /**
     * The node must be an InvokeNode, as create produces; any other type fails the cast.
     */
    @Override
    public final void update(LayoutModifierNode layoutModifierNode) {
        ((InvokeNode) layoutModifierNode).block = this.block;
    }

    @Override
    public final InspectorState createState() {
        InspectorState inspectorState = new InspectorState();
        inspectorState.enabled = false;
        inspectorState.visible = true;
        // The callback receives the state with enabled already false and visible true, and may
        // change either before the state is returned.
        this.block.invoke(inspectorState);
        return inspectorState;
    }
}
