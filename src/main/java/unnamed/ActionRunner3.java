/*
 * Runs one of two deferred actions on a ChainedNode, chosen by the kind byte fixed at
 * construction, and always returns Unit.
 */
package unnamed;

public final class ActionRunner3 implements Function0 {
    public final byte kind;
    public final ChainedNode node;

    public ActionRunner3(ChainedNode node, byte kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ChainedNode node = this.node;
        // Kind 0 re-applies the pending state; any other kind invalidates the wrapped node.
        switch (kind) {
            case 0: {
                NodeState state = node.pendingState;
                // getClass() is a null check, so a null pendingState throws here before applyState
                // is reached.
                state.getClass();
                node.applyState(state, node.pendingExtra);
                return unit;
            }
            default: {
                ChainedNode wrapped = node.wrapped;
                // With no wrapped node the default branch changes nothing and still returns Unit.
                if (wrapped != null) {
                    wrapped.invalidateLayer();
                }
                return unit;
            }
        }
    }
}
