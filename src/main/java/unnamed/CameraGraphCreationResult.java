/*
 * Holds a camera graph config and its stream config map as one value: equality, hash code and text
 * form are all derived from both fields.
 */
package unnamed;

import java.util.Map;

public final class CameraGraphCreationResult {
    public final CameraGraphConfig config;
    public final Map streamConfigMap;

    public CameraGraphCreationResult(CameraGraphConfig config, Map streamConfigMap) {
        this.config = config;
        this.streamConfigMap = streamConfigMap;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; otherwise both fields must be equal, and a null
        // field throws here because it is dereferenced.
        if (this != other) {
            if (!(other instanceof CameraGraphCreationResult)) {
                return false;
            }
            CameraGraphCreationResult o = (CameraGraphCreationResult) other;
            if (!this.config.equals(o.config) || !this.streamConfigMap.equals(o.streamConfigMap)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes config hash times 31 plus the map hash, matching equals, which compares the
        // same two fields.
        return this.streamConfigMap.hashCode() + (this.config.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CameraGraphCreationResult(config=" + this.config + ", streamConfigMap=" + this.streamConfigMap + ")";
    }
}
