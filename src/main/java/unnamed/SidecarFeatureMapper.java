package unnamed;
import kotlin.jvm.functions.Function1;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class SidecarFeatureMapper
implements Function1 {
    @Override
    public final Object invoke(Object object) {
        // The input must be a SidecarDisplayFeature; any other type throws ClassCastException.
        return SidecarFeatures.toFeature((SidecarDisplayFeature) object);
    }
}
