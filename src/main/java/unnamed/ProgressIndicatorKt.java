package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** A holder that the compiled callers share across families, one section per family. */
public class ProgressIndicatorKt {
    // --- layout
    public static void Box(Modifier modifier, Composer composer, int changed) {
        BoxMeasurePolicies.box(modifier, composer, changed);
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxMeasurePolicies.box(modifier, composer, changed);
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxMeasurePolicies.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxMeasurePolicies.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    // --- material: the callers' Divider draws its own background, so it is a Spacer (DividerKt)
    public static void Divider(Modifier modifier, Composer composer, int changed) {
        DividerKt.Divider(modifier, composer, changed);
    }
}
