/*
 * Versioned record holding a payload and two counters. A copy takes the current clock time as its
 * id, and assignFrom overwrites this record's fields from another record under a shared lock.
 */
package unnamed;

public final class TimestampedRecord extends VersionedState {
    public int readCount = 0;
    public Payload payload;
    public int writeCount = 0;

    public TimestampedRecord(long id, Payload payload) {
        super(id);
        this.payload = payload;
    }

    @Override
    public final void assignFrom(VersionedState rh) {
        // All three fields are copied under RowKt.lock so that a reader holding that lock never
        // sees a partial copy. The argument must be a TimestampedRecord or the cast fails.
        synchronized (RowKt.lock) {
            this.payload = ((TimestampedRecord) rh).payload;
            this.readCount = ((TimestampedRecord) rh).readCount;
            this.writeCount = ((TimestampedRecord) rh).writeCount;
        }
    }

    @Override
    public final VersionedState copy() {
        // The current time in milliseconds becomes the new record's id.
        return copyWithTimestamp(Clock.getInstance().nowMillis());
    }

    @Override
    public final VersionedState copyWithTimestamp(long timestamp) {
        // Only the payload is carried over; both counters start at 0 in the copy.
        return new TimestampedRecord(timestamp, this.payload);
    }
}
