/*
 * Float value stamped with a snapshot id that can be copied from snapshot to snapshot.
 */
package unnamed;

public final class TimedFloatSample extends VersionedState
{
    public float value;
    
    public TimedFloatSample(final float value, final long n) {
        super(n);
        this.value = value;
    }
    
    @Override
    public final void copyFrom(final VersionedState versionedState) {
        // A null argument throws here, and a record of another type fails the cast.
        versionedState.getClass();
        this.value = ((TimedFloatSample)versionedState).value;
    }
    
    @Override
    public final VersionedState copy() {
        // The copy takes the current snapshot's id and keeps the same value.
        return this.withTime(SnapshotRegistry.currentSnapshot().getSnapshotId());
    }
    
    @Override
    public final VersionedState withTime(final long n) {
        return new TimedFloatSample(this.value, n);
    }
}
