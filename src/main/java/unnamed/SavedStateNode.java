/*
 * Modifier element that creates a SavedStateImpl holding its scope and callback, and copies both
 * onto an existing node in updateState. The key takes part only in equality and hashing.
 */
package unnamed;

final class SavedStateNode extends ModifierNodeElement {
    public final BinaryFunction callback;
    public final Object key;
    public final CoroutineScopeHolder scope;

    public SavedStateNode(CoroutineScopeHolder scope, BinaryFunction callback, Object key) {
        this.scope = scope;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final LayoutModifierNode createState() {
        SavedStateImpl stateimpl = new SavedStateImpl();
        stateimpl.scope = this.scope;
        stateimpl.callback = this.callback;
        return stateimpl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Scope compares by identity and key by equals, and callback not at all, so elements
            // that differ only in callback are equal. key must be non-null.
            return obj != null && SavedStateNode.class == obj.getClass() && this.scope == ((SavedStateNode) obj).scope && this.key.equals(((SavedStateNode) obj).key);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode uses only scope and key, matching what equals compares.
        return this.key.hashCode() + BuilderHelpers.hashWithBoolean(this.scope.hashCode() * 31, 31, false);
    }

    @Override
    public final void updateState(LayoutModifierNode layoutmodifiernode) {
        SavedStateImpl stateimpl = (SavedStateImpl) layoutmodifiernode;
        stateimpl.scope = this.scope;
        stateimpl.callback = this.callback;
    }
}
