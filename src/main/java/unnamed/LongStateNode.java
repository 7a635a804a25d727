/*
 * Versioned record holding one long. copy makes a record for the current snapshot id, withValue
 * makes one for a given id, and assign copies the value from another LongStateNode record.
 */
package unnamed;

public final class LongStateNode extends VersionedState {
    public long duration;

    public LongStateNode(long id, long duration) {
        super(id);
        this.duration = duration;
    }

    @Override
    public final void assign(VersionedState other) {
        this.duration = ((LongStateNode) other).duration;
    }

    @Override
    public final VersionedState copy() {
        return withValue(SnapshotRegistry.currentSnapshot().getId());
    }

    @Override
    public final VersionedState withValue(long id) {
        return new LongStateNode(id, this.duration);
    }
}
