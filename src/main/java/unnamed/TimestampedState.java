/*
 * Versioned holder of a StateMap and a version. Copies share the same StateMap.
 */
package unnamed;

public final class TimestampedState extends VersionedState {
    public StateMap state;
    public int version;

    public TimestampedState(long now, StateMap state) {
        super(now);
        this.state = state;
    }

    @Override
    public final void copyFrom(VersionedState rh) {
        // Throws ClassCastException for any other VersionedState subtype.
        TimestampedState other = (TimestampedState) rh;
        Object stateLock = TestTagModifiers.LOCK;
        synchronized (stateLock) {
            this.state = other.state;
            this.version = other.version;
        }
    }

    /**
     * The copy is stamped with the clock's current time. Its version is not carried over, so it
     * starts at 0.
     */
    @Override
    public final VersionedState copy() {
        return new TimestampedState(Clock.instance().now(), this.state);
    }

    @Override
    public final VersionedState withTimestamp(long now) {
        return new TimestampedState(now, this.state);
    }
}
