/*
 * Supplies, chosen by the mode byte, either a cached value or the current focus rectangle of a
 * ScrollState's coordinator.
 */
package unnamed;

public final class FocusedNodeProvider implements Function0
{
    public final byte mode;
    public final ScrollState owner;
    
    public FocusedNodeProvider(final ScrollState owner, final byte mode) {
        this.mode = mode;
        this.owner = owner;
    }
    
    @Override
    public final Object invoke() {
        final ScrollState owner = this.owner;
        switch (this.mode) {
            case 0: {
                // Mode 0 returns whatever cachedValue holds, without recomputing it.
                return owner.cachedValue;
            }
            default: {
                final NodeCoordinator coordinator = owner.coordinator;
                // A detached node yields null, as does one with no focus in its subtree.
                final boolean attached = ((LayoutModifierNodeState)coordinator).node.isAttached;
                Measurement rect = null;
                if (attached) {
                    final Display focusState = coordinator.focusState();
                    if (focusState.hasFocus()) {
                        if (focusState.isFocused()) {
                            // When this node holds focus itself, the result is its own rectangle,
                            // with null as the reference coordinates.
                            rect = coordinator.focusRect(null);
                        }
                        else {
                            // When focus is deeper down, the owner's focus owner supplies the
                            // active coordinator, whose rectangle is measured relative to this
                            // coordinator; the result is null when there is none.
                            final NodeCoordinator focused = ((FocusOwnerImpl)((RouteMatch)ModifierNodes.requireOwner(coordinator)).getFocusOwner()).activeCoordinator();
                            if (focused != null) {
                                rect = focused.focusRect(ModifierNodes.requireCoordinates(coordinator));
                            }
                        }
                    }
                }
                return rect;
            }
        }
    }
}
