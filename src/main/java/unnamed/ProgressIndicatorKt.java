package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** BoxMeasurePolicies' Box forwarders under the callers' name, and the material Divider. */
public class ProgressIndicatorKt extends BoxMeasurePolicies {
    // --- material: the callers' Divider draws its own background, so it is a Spacer (DividerKt)
    public static void Divider(Modifier modifier, Composer composer, int changed) {
        DividerKt.Divider(modifier, composer, changed);
    }

    /** The floor's plain box (AgentStatusKt.OptionalContent): a Box's measure policy. */
    public static androidx.compose.ui.layout.MeasurePolicy solidBackground(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    // A filter tab's coloured dot (AgentStatusKt.StatusTabs): its modifier's background and nothing in it.
    public static void dot(Modifier modifier, Composer composer, int changed) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, changed & 14);
    }

    /** The bridge page's glowing background (Banners.TimestampLabel): the rule screens' Backgrounds.GradientBox, the same column over the surface with the stops' glows. */
    public static void glowBackground(androidx.compose.ui.Modifier modifier, java.util.List stops, androidx.compose.runtime.internal.ComposableLambda content,
                                      androidx.compose.runtime.Composer composer, int changed, int mask) {
        Backgrounds.GradientBox(modifier, stops, content, composer, changed, mask);
    }
}
