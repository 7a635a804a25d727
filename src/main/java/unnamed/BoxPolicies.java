package unnamed;

/** BoxMeasurePolicies' Box measure policies under the callers' name. */
public class BoxPolicies extends BoxMeasurePolicies {
    public static androidx.compose.ui.layout.MeasurePolicy create(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
