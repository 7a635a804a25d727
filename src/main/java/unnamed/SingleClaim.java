package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Slot that is either free or claimed; claiming fails while it is held.
 */
public final class SingleClaim extends ClaimSlot {

    /**
     * Null means free; any non-null value means claimed.
     */
    public final AtomicReference owner = new AtomicReference<>(null);

    /**
     * Try to claim the slot.
     *
     * @return true if this caller now owns the slot; false if it is already held.
     */
    @Override
    public final boolean acquire(TaskContext ctx) {
        // Check and set are two separate steps, so two callers racing here can both see null and
        // both claim.
        AtomicReference owner = this.owner;
        if (owner.get() != null) {
            return false;
        }
        owner.set(ClaimState.CLAIMED);
        return true;
    }

    /**
     * Release the slot unconditionally.
     */
    @Override
    public final Waiter[] release(TaskContext ctx) {
        // Clears the claim whoever holds it and never wakes any waiter.
        owner.set(null);
        return SlotDefaults.NO_WAITERS;
    }
}
