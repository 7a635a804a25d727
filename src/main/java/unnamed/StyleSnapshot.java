/*
 * Value object holding timing numbers, a seed, an optional float array and a curve node, with
 * hand-written equals and hashCode.
 */
package unnamed;

import java.util.Arrays;

public final class StyleSnapshot {
    public final long startTime;
    public final long endTime;
    public final long duration;
    public final long delay;
    public final long seed;
    public final float[] values;
    public final RegistrationNode curve;

    /**
     * The constructor takes curve before values, the reverse of the field order.
     */
    public StyleSnapshot(long startTime, long endTime, long duration, long delay, long seed, RegistrationNode curve, float[] values) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.delay = delay;
        this.seed = seed;
        this.values = values;
        this.curve = curve;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj != null && StyleSnapshot.class == obj.getClass()) {
            StyleSnapshot styleSnapshot = (StyleSnapshot) obj;
            // startTime, endTime and seed are compared directly, while duration and delay go
            // through PackedValues.areEqual.
            if (this.startTime == styleSnapshot.startTime && this.endTime == styleSnapshot.endTime && this.seed == styleSnapshot.seed && PackedValues.areEqual(this.duration, styleSnapshot.duration) && PackedValues.areEqual(this.delay, styleSnapshot.delay)) {
                float[] values = this.values;
                float[] otherValues = styleSnapshot.values;
                // values must be null on both sides, or non-null on both and pass values.equals.
                // curve is then compared by reference.
                if (values == null) {
                    if (otherValues == null) {
                        return this.curve == styleSnapshot.curve;
                    }
                    return false;
                }
                if (otherValues != null) {
                    return values.equals(otherValues) && this.curve == styleSnapshot.curve;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Folds startTime * 31 and then endTime, seed, duration and delay through
        // HashHelpers.combine, with 31 each time.
        int hash = HashHelpers.combine(this.delay, HashHelpers.combine(this.duration, HashHelpers.combine(this.seed, HashHelpers.combine(this.endTime, Long.hashCode(this.startTime) * 31, 31), 31), 31), 31);
        float[] values = this.values;
        // Adds the array's content hash, or 0 for null, multiplies by 31 and adds curve's hash.
        // curve must therefore be non-null here, or NullPointerException is thrown.
        return this.curve.hashCode() + ((hash + (values != null ? Arrays.hashCode(values) : 0)) * 31);
    }
}
