package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** BoxMeasurePolicies' Box and Column forwarders under the callers' name. */
public class BoxKt extends BoxMeasurePolicies {
    // The Foreman log's scrolling column and its body: a shared arrangement with a start alignment is a Column's here.
    public static MeasurePolicy boxMeasurePolicy(Arrangement.HorizontalOrVertical arrangement, Alignment alignment, Composer composer, int changed) {
        return columnMeasurePolicy(arrangement, (Alignment.Horizontal) alignment, composer, changed);
    }

    public static MeasurePolicy rememberBoxMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return columnPolicy(arrangement, alignment, composer, changed);
    }
}
