/*
 * A value object pairing a map of stream specs with a maximum supported frame rate; equality,
 * hashing and the text form are all built from both fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class StreamSpecQueryResult {
    public final Map streamSpecs;

    public final int maxSupportedFrameRate;

    public StreamSpecQueryResult(Map streamSpecs, int maxSupportedFrameRate) {
        this.streamSpecs = streamSpecs;
        this.maxSupportedFrameRate = maxSupportedFrameRate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StreamSpecQueryResult)) return false;
        StreamSpecQueryResult other = (StreamSpecQueryResult) o;
        // The maps are compared by content through areEqual, which also treats two null maps as
        // equal.
        return Intrinsics.areEqual(this.streamSpecs, other.streamSpecs)
                && this.maxSupportedFrameRate == other.maxSupportedFrameRate;
    }

    @Override
    public int hashCode() {
        // Combines the two as mapHash * 31 + rate, e.g. a map hash of 2 and a rate of 30 give 92.
        return this.streamSpecs.hashCode() * 31 + Integer.hashCode(this.maxSupportedFrameRate);
    }

    @Override
    public String toString() {
        return "StreamSpecQueryResult(streamSpecs=" + this.streamSpecs
                + ", maxSupportedFrameRate=" + this.maxSupportedFrameRate + ")";
    }
}
