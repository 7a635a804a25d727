/*
 * Layout element that creates a ReadyNode and lets callers suspend until it is ready. The first
 * runWhenReady call creates the shared gate and, if the node is attached at that moment, launches
 * its readiness job. Equality is by identity.
 */
package unnamed;
import kotlin.Unit;

public final class SuspendableNode extends UiElement {
    public ReadyNode node;
    public ReadyGate initializer;

    @Override
    public final UiNode createNode() {
        return new ReadyNode(this);
    }

    @Override
    public final void updateNode(UiNode node) {
        ReadyNode readyNode = (ReadyNode) node;
    }

    public final java.lang.Object runWhenReady(SuspendFrame frame) {
        ReadyGate gate = initializer;
        // Later calls reuse the gate, so the launch happens only on the call that creates it; if
        // the node is missing or detached then, no job starts here.
        if (gate == null) {
            gate = new ReadyGate();
            initializer = gate;
            ReadyNode current = node;
            if (current != null && current.attached) {
                SuspendableNode element = current.element;
                current.readyJob = NodeCoroutines.launchIn(current, new NodeTask(current, element, (byte) 7));
            }
        }

        Object result = gate.await(frame);

        java.lang.Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // The suspension marker is passed through so the caller suspends; any other outcome
        // completes with Unit.
        if (result == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        return other == this;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with identity equality, because equal objects always
        // share it.
        return 234;
    }
}
