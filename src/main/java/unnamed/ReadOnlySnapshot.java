/*
 * Read-only snapshot that counts references from itself and its nested snapshots. It rejects any
 * write and has no write observer. Nested snapshots share its id and invalid set, and their read
 * observers are merged with its own.
 */
package unnamed;

public final class ReadOnlySnapshot extends Snapshot {
    public final Callback readObserver;
    public int refCount;

    public ReadOnlySnapshot(long id, SnapshotIdSet invalid, Callback readObserver) {
        super(id, invalid);
        this.readObserver = readObserver;
        // Starts at 1 to count the snapshot's own reference before any nested snapshot is taken.
        this.refCount = 1;
    }

    @Override
    public final void dispose() {
        // The disposed flag makes repeated dispose calls do nothing after the first.
        if (!this.disposed) {
            // Drops the snapshot's own reference, so pinned state is released only once no nested
            // snapshot is still active.
            this.nestedDeactivated();
            this.disposed = true;
            // The snapshot is closed while holding the shared snapshot lock.
            synchronized (Snapshots.lock) {
                this.closeSnapshot();
            }
        }
    }

    @Override
    public final Callback getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final Callback getWriteObserver() {
        return null;
    }

    @Override
    public final void nestedActivated() {
        ++this.refCount;
    }

    @Override
    public final void nestedDeactivated() {
        // Pinned state is released only when the last reference goes: starting at 1, one nested
        // activation makes 2, and two deactivations bring it to 0.
        if (--this.refCount == 0) {
            this.releasePinned();
        }
    }

    @Override
    public final void notifyObjectsInitialized() {
    }

    @Override
    public final void recordModified(StateObject state) {
        ObserverRegistry registry = Snapshots.registry;
        // Every write attempt fails here, whatever state object is passed.
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final Snapshot takeNestedSnapshot(Callback readObserver) {
        // The validation check runs before the nested snapshot is built.
        Snapshots.validateOpen(this);
        // The nested snapshot reuses this id and invalid set, merges the new read observer with
        // this one, and links back to this parent.
        return new NestedReadonlySnapshot(this.id, this.invalid, Snapshots.mergeObservers(readObserver, this.readObserver, true), this);
    }
}
