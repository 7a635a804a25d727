/*
 * Mutable pair of a timestamp and a float sample with value equality. equals uses Float.compare,
 * so NaN equals NaN and 0.0 differs from -0.0. hashCode gives 31 × hash(time) + hash(dataPoint),
 * which keeps it consistent with equals.
 */
package unnamed;

public final class TimedDataPoint {
    public long time;
    public float dataPoint;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedDataPoint)) {
            return false;
        }
        TimedDataPoint timedDataPoint = (TimedDataPoint) obj;
        if (this.time != timedDataPoint.time) {
            return false;
        }
        return Float.compare(this.dataPoint, timedDataPoint.dataPoint) == 0;
    }

    @Override
    public final int hashCode() {
        int m = Long.hashCode(this.time) * 31;
        return Float.hashCode(this.dataPoint) + m;
    }

    @Override
    public final String toString() {
        // Prints under the label DataPointAtTime with both fields.
        return "DataPointAtTime(time=" + this.time + ", dataPoint=" + this.dataPoint + ")";
    }
}
