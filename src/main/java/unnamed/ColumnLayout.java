/*
 * Six names for one call: each static method passes its four arguments unchanged to
 * BoxMeasurePolicies.columnMeasurePolicy and returns that policy. The class extends
 * BoxMeasurePolicies, so that class's static members are reachable through this name too, and
 * ColumnPolicies extends it in turn.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

/** Column's measure policy under the callers' name. */
public class ColumnLayout extends BoxMeasurePolicies {
    /**
     * The static types HorizontalOrVertical and AxisAlignment decide which columnMeasurePolicy
     * overload is bound, whereas ColumnMeasurePolicies calls it with Arrangement.Vertical and
     * Alignment.Horizontal.
     */
    public static MeasurePolicy measurePolicy(Arrangement.HorizontalOrVertical arrangement, AxisAlignment alignment, Composer composer, int changed) {
        return BoxMeasurePolicies.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rememberMeasurePolicy(Arrangement.HorizontalOrVertical arrangement, AxisAlignment alignment, Composer composer, int changed) {
        return BoxMeasurePolicies.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy create(Arrangement.HorizontalOrVertical arrangement, AxisAlignment alignment, Composer composer, int changed) {
        return BoxMeasurePolicies.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * a makes the same call as the other five names.
     */
    public static MeasurePolicy a(Arrangement.HorizontalOrVertical arrangement, AxisAlignment alignment, Composer composer, int changed) {
        return BoxMeasurePolicies.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy of(Arrangement.HorizontalOrVertical arrangement, AxisAlignment alignment, Composer composer, int changed) {
        return BoxMeasurePolicies.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy policy(Arrangement.HorizontalOrVertical arrangement, AxisAlignment alignment, Composer composer, int changed) {
        return BoxMeasurePolicies.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
