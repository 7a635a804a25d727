/*
 * Implements a lazily computed snapshot state. getValue reports the read to the current snapshot's
 * observer, then calculateDerived either reuses the readable record while it is still valid or
 * reruns the calculation, recording every state it reads. Records form a chain that starts at
 * first, which the snapshot system reads and replaces through getFirstRecord and setFirstRecord. A
 * depth counter kept in PoolRegistry.primaryPool tracks nesting of calculations, and registered
 * StateObservers get start and done around each pass.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;

public final class DerivedStateImpl extends StateObjectBase implements State {
    /**
     * Run under a DependencyRecorder, so every state the calculation reads becomes a dependency of
     * this state.
     */
    public final Function0 calculation;
    /**
     * Decides whether a recomputed value counts as unchanged. When it is null, every recomputation
     * writes a new record.
     */
    public final EquivalencePolicy policy;
    public DerivedRecord first;

    public DerivedStateImpl(Function0 calculation, EquivalencePolicy policy) {
        this.calculation = calculation;
        this.policy = policy;
        // The first record is stamped with the snapshot id that is current at construction.
        this.first = new DerivedRecord(Snapshots.current().getId());
    }

    @Override
    public final VersionedState getFirstRecord() {
        return this.first;
    }

    @Override
    public final void setFirstRecord(VersionedState versionedState) {
        this.first = (DerivedRecord) versionedState;
    }

    @Override
    public final Object getValue() {
        // The read is reported before any computing, so an observing caller depends on this state
        // even when the cached record is reused.
        Function1 readObserver = Snapshots.current().getReadObserver();
        if (readObserver != null) {
            readObserver.invoke(this);
        }
        SnapshotView snapshot = Snapshots.current();
        return calculateDerived((DerivedRecord) Snapshots.readable(this.first, snapshot), snapshot, true,
                this.calculation).result;
    }

    /**
     * Returns the record that holds the current result: the given record if it is valid, otherwise
     * a record filled from a fresh run. forceDependencyReads only matters on the valid path.
     */
    public final DerivedRecord calculateDerived(DerivedRecord record, SnapshotView snapshot,
            boolean forceDependencyReads, Function0 calculation) {
        DerivedRecord updated = record;
        if (record.isValid(this, snapshot)) {
            // A cached result skips the calculation, so its stored dependencies are replayed to
            // the snapshot's read observer. Without this, an outer reader would not learn about
            // them.
            if (forceDependencyReads) {
                HandlerList observers = PoolRegistry.getOrCreateState();
                Object[] started = observers.items;
                int startedCount = observers.size;
                for (int i = 0; i < startedCount; i++) {
                    ((StateObserver) started[i]).start();
                }
                try {
                    DependencyMap dependencies = record.dependencies;
                    CodepointUtils pool = PoolRegistry.primaryPool;
                    IntRef depth = (IntRef) pool.get();
                    // The depth holder is created on first use and stored back into the pool for
                    // later calls.
                    if (depth == null) {
                        depth = new IntRef();
                        pool.set(depth);
                    }
                    int baseDepth = depth.element;
                    Object[] keys = dependencies.keys;
                    int[] values = dependencies.values;
                    long[] metadata = dependencies.metadata;
                    // metadata has one long per group of eight slots, one byte per slot, and a
                    // byte below 128 marks an occupied slot.
                    int lastGroup = metadata.length - 2;
                    // Walk the occupied slots of the dependency map and report each read again.
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // A group is passed over only when its metadata word shows all eight
                            // slots unoccupied.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // Groups before lastGroup scan 8 slots. At group == lastGroup, ~0
                                // is -1 and -1 >>> 31 is 1, so 7 slots are scanned and the loop
                                // then stops.
                                int groupSize = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < groupSize; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        int index = (group << 3) + slot;
                                        Object key = keys[index];
                                        int dependencyDepth = values[index];
                                        ObservedState dependency = (ObservedState) key;
                                        // Each dependency's read is reported at the base depth
                                        // plus the depth stored for it.
                                        depth.element = baseDepth + dependencyDepth;
                                        Function1 readObserver = snapshot.getReadObserver();
                                        if (readObserver != null) {
                                            readObserver.invoke(dependency);
                                        }
                                    }
                                    slots >>= 8;
                                }
                                if (groupSize != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    depth.element = baseDepth;
                } finally {
                    // done is called for each observer even if the replay throws.
                    Object[] finished = observers.items;
                    int finishedCount = observers.size;
                    for (int i = 0; i < finishedCount; i++) {
                        ((StateObserver) finished[i]).done();
                    }
                }
            }
            return record;
        }
        DependencyMap newDependencies = new DependencyMap();
        CodepointUtils pool = PoolRegistry.primaryPool;
        IntRef depth = (IntRef) pool.get();
        if (depth == null) {
            depth = new IntRef();
            pool.set(depth);
        }
        int baseDepth = depth.element;
        HandlerList observers = PoolRegistry.getOrCreateState();
        Object[] started = observers.items;
        int startedCount = observers.size;
        for (int i = 0; i < startedCount; i++) {
            ((StateObserver) started[i]).start();
        }
        // The calculation runs one level deeper, so states read by nested calculations are
        // recorded with depths relative to this one.
        int nextDepth = baseDepth + 1;
        Object value;
        try {
            depth.element = nextDepth;
            value = ComposerSetters.observe(new DependencyRecorder(this, depth, newDependencies, baseDepth, (byte) 0),
                    calculation);
            depth.element = baseDepth;
        } finally {
            Object[] finished = observers.items;
            int finishedCount = observers.size;
            for (int i = 0; i < finishedCount; i++) {
                ((StateObserver) finished[i]).done();
            }
        }
        Object lock = Snapshots.lock;
        // The result is committed under Snapshots.lock. The nested lock on the same object inside
        // is reentrant in Java.
        synchronized (lock) {
            SnapshotView current = Snapshots.current();
            Object previous = record.result;
            EquivalencePolicy equivalencePolicy;
            // An equivalent value keeps the old record and result, and only swaps in the fresh
            // dependencies and hash, so readers see no change. For example, under a structural
            // policy, recomputing an equal list leaves result as it was.
            if (previous != DerivedRecord.UNSET && (equivalencePolicy = this.policy) != null
                    && equivalencePolicy.equivalent(value, previous)) {
                record.dependencies = newDependencies;
                record.resultHash = record.readableHash(this, current);
            } else {
                // Otherwise a writable record is copied from the head of the chain and stamped
                // with the current snapshot id, then given the new dependencies, hash and value.
                DerivedRecord head = this.first;
                VersionedState writable;
                synchronized (lock) {
                    writable = Snapshots.newWritableRecord(head, this);
                    writable.assign(head);
                    writable.snapshotId = current.getId();
                }
                updated = (DerivedRecord) writable;
                updated.dependencies = newDependencies;
                updated.resultHash = updated.readableHash(this, current);
                updated.result = value;
            }
        }
        IntRef outerDepth = (IntRef) PoolRegistry.primaryPool.get();
        // Only the outermost calculation, at depth 0, marks new objects initialized and stamps the
        // snapshot id and write count the record is valid for.
        if (outerDepth != null && outerDepth.element == 0) {
            Snapshots.current().notifyObjectsInitialized();
            synchronized (lock) {
                SnapshotView current = Snapshots.current();
                updated.validSnapshotId = current.getId();
                updated.validSnapshotWriteCount = current.getWriteCount();
            }
            return updated;
        }
        return updated;
    }

    /**
     * Like getValue, but it neither notifies the read observer nor replays dependencies, so this
     * read is not tracked.
     */
    public final DerivedRecord getCurrentValue() {
        SnapshotView snapshot = Snapshots.current();
        return calculateDerived((DerivedRecord) Snapshots.readable(this.first, snapshot), snapshot, false,
                this.calculation);
    }

    @Override
    public final String toString() {
        // Shows the result only when the current record is valid for the current snapshot, and
        // never starts a calculation.
        DerivedRecord record = (DerivedRecord) Snapshots.currentRecord(this.first);
        DerivedRecord current = (DerivedRecord) Snapshots.currentRecord(this.first);
        return "DerivedState(value="
                + (current.isValid(this, Snapshots.current()) ? String.valueOf(current.result) : "<Not calculated>")
                + ")@" + hashCode();
    }
}
