/*
 * Bundles a CameraInfo with two size quirks, each fetched once at construction from the shared
 * registry by its class and cast to that quirk type.
 */
package unnamed;

import androidx.camera.camera2.compat.quirk.ExcludedSupportedSizesQuirk;
import androidx.camera.camera2.compat.quirk.ExtraSupportedOutputSizeQuirk;

public final class CameraQuirkSupport {
    public final CameraInfo cameraInfo;
    public final ExcludedSupportedSizesQuirk excludedSizesQuirk;
    public final ExtraSupportedOutputSizeQuirk extraOutputSizeQuirk;

    public CameraQuirkSupport(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
        // If the registry holds an object of another type under that class key, this cast throws
        // ClassCastException.
        this.excludedSizesQuirk = (ExcludedSupportedSizesQuirk) SharedRegistry.getInstance().get(ExcludedSupportedSizesQuirk.class);
        this.extraOutputSizeQuirk = (ExtraSupportedOutputSizeQuirk) SharedRegistry.getInstance().get(ExtraSupportedOutputSizeQuirk.class);
    }
}
