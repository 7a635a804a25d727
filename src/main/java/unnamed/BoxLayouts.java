package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** BoxMeasurePolicies' Box forwarders under the callers' name. */
public class BoxLayouts extends BoxMeasurePolicies {
    // kept for the Kotlin caller (IconsKt.kt), which can't reach the inherited static
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxMeasurePolicies.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
