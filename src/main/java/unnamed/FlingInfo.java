/*
 * Immutable value holding a fling's initial velocity, distance and duration, with equality,
 * hashing and a text form over all three fields.
 */
package unnamed;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float velocity, float distance, long duration) {
        this.initialVelocity = velocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlingInfo)) {
            return false;
        }
        FlingInfo that = (FlingInfo) other;
        // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f, which keeps equals
        // consistent with Float.hashCode.
        if (Float.compare(this.initialVelocity, that.initialVelocity) != 0) {
            return false;
        }
        if (Float.compare(this.distance, that.distance) != 0) {
            return false;
        }
        return this.duration == that.duration;
    }

    @Override
    public final int hashCode() {
        // The velocity hash, already multiplied by 31, is combined with distance by FloatHash.mix,
        // and the duration's Long.hashCode is added to that result.
        int f = Float.hashCode(this.initialVelocity) * 31;
        float f2 = this.distance;
        return Long.hashCode(this.duration) + FloatHash.mix(f2, f, 31);
    }

    @Override
    public final String toString() {
        return BuilderHelpers.startWithFloats("FlingInfo(initialVelocity=", this.initialVelocity, ", distance=", this.distance, ", duration=").append(this.duration).append(")").toString();
    }
}
