/*
 * Tracks one gesture with observable active and released flags, a velocity tracker, a start time
 * taken at construction, and mutable position, scale and translation values. setActive keeps
 * released in step with changes to active.
 */
package unnamed;

public final class GestureState {

    public final Atomic active;

    public final Atomic released;

    public final VelocityTracker velocityTracker;

    public final long startTime;

    public long position;

    public float scale;

    public float previousScale;

    public long translation;

    public long timestamp;

    public Job2 job;

    public GestureState() {
        Boolean bool = Boolean.FALSE;
        this.active = StateFactory.mutableStateOf(bool);
        this.released = StateFactory.mutableStateOf(bool);
        this.velocityTracker = new VelocityTracker();
        this.startTime = Clock.now();
        // Position and translation start at the UNSPECIFIED and UNSET constants, and scale and
        // previousScale start at 1.
        this.position = Geometry.UNSPECIFIED;
        this.scale = 1.0f;
        this.previousScale = 1.0f;
        this.translation = Palette.UNSET;
        this.timestamp = 0L;
    }

    public final boolean isReleased() {
        return ((Boolean) this.released.getValue()).booleanValue();
    }

    public final boolean isActive() {
        return ((Boolean) this.active.getValue()).booleanValue();
    }

    public final void setActive(boolean z) {
        Atomic atomic = this.active;
        // Going from active to inactive marks the state as released; becoming active clears it.
        if (((Boolean) atomic.getValue()).booleanValue() && !z) {
            this.released.setValue(Boolean.TRUE);
        } else if (z) {
            this.released.setValue(Boolean.FALSE);
        }
        // Active is written only after released is decided, because the check above reads the old
        // active value; setting false when already false leaves released unchanged.
        atomic.setValue(Boolean.valueOf(z));
    }
}
