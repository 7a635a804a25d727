/*
 * Node that links itself to its owner: Y0 records itself on the owner and subscribes when the
 * owner has an initializer, and Z0 undoes both.
 */
package unnamed;

public final class RegistrationNode extends kj3 {
    public Subscription registration;
    public final SuspendableNode owner;

    public RegistrationNode(SuspendableNode owner) {
        this.owner = owner;
    }

    @Override
    public final void Y0() {
        SuspendableNode owner = this.owner;
        owner.node = this;
        if (owner.initializer != null) {
            this.registration = ApprovalKt.subscribe(this, new RuleEditor(this, owner, (byte) 7));
        }
    }

    @Override
    public final void Z0() {
        SuspendableNode owner = this.owner;
        // Clears the owner's link only if no other node has taken it since.
        if (owner.node == this) {
            owner.node = null;
        }
        Subscription registration = this.registration;
        if (registration != null) {
            registration.dispose();
        }
        this.registration = null;
    }
}
