/*
 * Two names, columnMeasurePolicy and forColumn, forward arrangement, alignment, composer and
 * changed to BoxMeasurePolicies.columnMeasurePolicy and return its result. ColumnKt reaches
 * BoxMeasurePolicies through here.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** A holder that the compiled callers share across families, one section per family. */
public class ColumnMeasurePolicies {
    // --- layout
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return BoxMeasurePolicies.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * Makes the same call as columnMeasurePolicy above.
     */
    public static MeasurePolicy forColumn(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return BoxMeasurePolicies.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
