/*
 * Maps one sidecar display feature through SidecarFeatures.toFeature; a non-SidecarDisplayFeature
 * argument fails the cast.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class SidecarFeatureMapper
implements Callback {
    @Override
    public final Object invoke(Object object) {
        return SidecarFeatures.toFeature((SidecarDisplayFeature) object);
    }
}
