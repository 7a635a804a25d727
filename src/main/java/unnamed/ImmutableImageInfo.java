/*
 * Immutable record of one image's tag bundle, timestamp, rotation, sensor-to-buffer matrix and
 * flash state. Through SnapshotSource it serves the bundle, the timestamp and, as its index, the
 * flash state. equals, hashCode and toString cover all five fields.
 */
package unnamed;

import android.graphics.Matrix;

public final class ImmutableImageInfo implements SnapshotSource {
    public final int flashState;
    public final int rotationDegrees;
    public final Matrix sensorToBufferTransformMatrix;
    public final bo5 tagBundle;
    public final long timestamp;

    @Override
    public final bo5 getLayoutInfo() {
        return this.tagBundle;
    }

    /**
     * The interface's index is answered with the flash state, not with a position.
     */
    @Override
    public final int getIndex() {
        return this.flashState;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    public ImmutableImageInfo(bo5 tagBundle, long timestamp, int rotationDegrees, Matrix matrix, int flashState) {
        // A null bundle is refused here; if fail returns, throw null still raises
        // NullPointerException, so no instance with a null bundle is ever built.
        if (tagBundle == null) {
            Preconditions2.fail("Null tagBundle");
            throw null;
        }
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
        this.sensorToBufferTransformMatrix = matrix;
        this.flashState = flashState;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ImmutableImageInfo) {
            ImmutableImageInfo immutableImageInfo = (ImmutableImageInfo) obj;
            // Equal only when all five fields match, the bundle and matrix by equals and the rest
            // by value.
            if (this.tagBundle.equals(immutableImageInfo.tagBundle) && this.timestamp == immutableImageInfo.timestamp && this.rotationDegrees == immutableImageInfo.rotationDegrees && this.sensorToBufferTransformMatrix.equals(immutableImageInfo.sensorToBufferTransformMatrix) && this.flashState == immutableImageInfo.flashState) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int iHashCode = this.tagBundle.hashCode();
        long j = this.timestamp;
        // Each field is XORed in and the running value is multiplied by 1000003. The long
        // timestamp is first folded to an int, so 0x100000002 becomes 0x100000002 ^ 0x1, which
        // casts to 3.
        return ((((((((iHashCode ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ this.rotationDegrees) * 1000003) ^ this.sensorToBufferTransformMatrix.hashCode()) * 1000003) ^ this.flashState;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ImmutableImageInfo{tagBundle=");
        sb.append(this.tagBundle);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", rotationDegrees=");
        sb.append(this.rotationDegrees);
        sb.append(", sensorToBufferTransformMatrix=");
        sb.append(this.sensorToBufferTransformMatrix);
        sb.append(", flashState=");
        return HashHelpers.appendAndClose(sb, this.flashState, "}");
    }
}
