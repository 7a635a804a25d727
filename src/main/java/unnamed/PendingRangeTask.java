/*
 * Records a start position from a RecordSim while none is pending, then hands back the range from
 * that start and clears it.
 */
package unnamed;

public final class PendingRangeTask extends TaskBase {
    public long pendingStart;
    public Key pendingKey;

    @Override
    public final boolean prepare(TaskContext taskContext) {
        RecordSim recordSim = (RecordSim) taskContext;
        // A non-negative pendingStart means a start is already held, so prepare refuses; drain
        // resets it to -1, which lets prepare run again.
        if (this.pendingStart >= 0L) {
            return false;
        }
        long base = recordSim.base;
        // Pulls record back to base when base is smaller.
        if (base < recordSim.record) {
            recordSim.record = base;
        }
        this.pendingStart = base;
        return true;
    }

    @Override
    public final i01[] drain(TaskContext taskContext) {
        RecordSim recordSim = (RecordSim) taskContext;
        long start = this.pendingStart;
        // Clears the pending state before the range is taken.
        this.pendingStart = -1L;
        this.pendingKey = null;
        return recordSim.takeRange(start);
    }
}
