/*
 * Base for nodes that are attached to a job and told when it is cancelled. finishJob reads the
 * owning job's state in a loop: if the state is this node, it is cleared with
 * JobStates.clearNodeState, and if it is a ChildLink with a parent handle, the node unlinks itself
 * by swapping its next pointer for a removal marker. The job field must be assigned before
 * finishJob, getJob or toString run.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public abstract class JobNode extends NodeBase implements Incomplete, ChildLink {

    /**
     * Owning job, unset until the node is attached; getJob throws while it is null.
     */
    public CameraSessionCallback job;

    @Override
    public final void finishJob() {
        CameraSessionCallback owner = getJob();
        Object state;
        // The state is read again on each pass because it can change between the read and the
        // clear.
        do {
            state = owner.getState();
            if (!(state instanceof JobNode)) {
                // The job holds a list of nodes: unlink this node from it
                if (state instanceof ChildLink && ((ChildLink) state).getParentHandle() != null) {
                    while (true) {
                        Object next = getNext();
                        // A next that is already a RemovedNode means this node was unlinked
                        // earlier, and a next pointing back to this node leaves nothing to unlink.
                        if (next instanceof RemovedNode) {
                            return;
                        }
                        if (next == this) {
                            return;
                        }
                        NodeBase nextNode = (NodeBase) next;
                        Unsafe unsafe = UnsafeAccess.UNSAFE;
                        long removedOffset = NodeBase.REMOVED_REF_OFFSET;
                        // Takes the marker cached on the next node, or creates and caches one, so
                        // later removals can use the same marker.
                        RemovedNode removed = (RemovedNode) unsafe.getObjectVolatile(nextNode, removedOffset);
                        if (removed == null) {
                            removed = new RemovedNode(nextNode);
                            unsafe.putObjectVolatile(nextNode, removedOffset, removed);
                        }
                        Unsafe casUnsafe;
                        long nextOffset;
                        do {
                            casUnsafe = UnsafeAccess.UNSAFE;
                            nextOffset = NodeBase.NEXT_OFFSET;
                            // Swapping this node's next pointer for the marker marks the node
                            // removed, and correctPrevious then lets the next node repair its back
                            // link.
                            if (casUnsafe.compareAndSwapObject(this, nextOffset, next, removed)) {
                                nextNode.correctPrevious();
                                return;
                            }
                        } while (casUnsafe.getObjectVolatile(this, nextOffset) == next);
                    }
                }
                return;
            }
            // Another node holds the state by itself, so this node has nothing to clear.
            if (state != this) {
                return;
            }
            AtomicReferenceFieldUpdater updater = CameraSessionCallback.UPDATER;
        } while (!JobStates.clearNodeState(owner, (JobNode) state));
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final ParentHandle getParentHandle() {
        return null;
    }

    public final CameraSessionCallback getJob() {
        CameraSessionCallback job = this.job;
        if (job == null) {
            ObjectUtils.throwUninitialized("job");
            throw null;
        }
        return job;
    }

    public boolean getMustContinueDisposal() {
        return false;
    }

    @Override
    public final String toString() {
        // Prints the class name, this node's hex address and the owning job's address; it throws
        // through getJob if no job is set.
        return getClass().getSimpleName() + '@' + DebugText.hexAddress(this) + "[job@" + DebugText.hexAddress(getJob()) + ']';
    }

    public abstract void onCancelled(Throwable throwable);
}
