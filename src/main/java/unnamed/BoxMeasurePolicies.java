/*
 * Forwards Row, Column and Box measure-policy requests from many caller names to
 * foundation-layout's RowKt, ColumnKt and BoxKt. Parameter types decide which layout a call gets,
 * not the method name. A horizontal arrangement with a vertical alignment gives a Row policy, and
 * a vertical arrangement with a horizontal alignment gives a Column policy. An Alignment with a
 * boolean gives a Box policy. Most methods route through rowMeasurePolicy, columnMeasurePolicy or
 * the two box helpers, so changing one of those changes every alias. Subclasses inherit these
 * statics to publish them under further class names.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** The measure policies of Row, Column and Box (foundation-layout) under the callers' names. */
public class BoxMeasurePolicies {
    /**
     * Forwards to RowKt, which remembers the policy in the composer. The composer and changed
     * passed here, and to every other composer-taking method in this class, must come from the
     * composable that is running.
     */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * The composer-taking Box variant keeps its policy across recompositions of the calling
     * composable. When propagateMinConstraints is true, the Box's minimum constraints are passed
     * down to its children.
     */
    public static MeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer, int changed) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, changed);
    }

    /**
     * Needs no composer, so it also works outside composition. maybeCachedBoxMeasurePolicy may
     * return a shared instance rather than a new one, so callers should not rely on the identity
     * of the returned object.
     */
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * rowPolicy, forRow and row are plain aliases of rowMeasurePolicy.
     */
    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy forRow(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy row(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * Despite its name this overload remembers nothing: without a composer it goes to
     * boxMeasurePolicy. The boxMeasurePolicy overload below, which does take a composer, goes to
     * the remembering one, so the parameter list decides this and the name does not.
     */
    public static MeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer, int changed) {
        return rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, changed);
    }

    // The callers' names that serve Row and Column alike: the alignment's axis tells them apart.
    public static MeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // For example, Arrangement.Start with Alignment.CenterVertically lands here and gives a
        // Row policy, while Arrangement.Top with Alignment.CenterHorizontally lands on the next
        // overload and gives a Column policy.
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * This is the Box counterpart of the two overloads above: given an Alignment and a boolean, it
     * returns the composer-free box policy.
     */
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy rememberMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rememberMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy create(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy create(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * The a and of overload pairs repeat measurePolicy's split: a horizontal arrangement goes to
     * Row and a vertical one to Column.
     */
    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy of(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy of(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy column(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rememberBoxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * c takes only the Box shape of arguments, so it never yields a Row or Column policy.
     */
    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** An empty Box: Box(modifier). */
    public static void box(Modifier modifier, Composer composer, int changed) {
        // With no content lambda the Box lays out no children, so its size comes from the modifier
        // and the incoming constraints alone. The a, emptyBox and Box methods below do the same.
        BoxKt.Box(modifier, composer, changed);
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    public static void emptyBox(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    public static void Box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /**
     * boxPolicy and the two-argument policy are further composer-free Box aliases.
     */
    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy policy(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * The composer-taking policy overloads pick Row or Column the same way measurePolicy does.
     */
    public static MeasurePolicy policy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy policy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    // A constant that serves both axes leaves the axis to the holder: a Row here, a Column in the Column holders.
    public static MeasurePolicy measurePolicy(Arrangement.HorizontalOrVertical arrangement, AxisAlignment alignment, Composer composer, int changed) {
        // The call resolves to rowMeasurePolicy, so every HorizontalOrVertical overload in this
        // group yields a Row policy, whatever axis the arrangement could also serve.
        return BoxMeasurePolicies.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rememberMeasurePolicy(Arrangement.HorizontalOrVertical arrangement, AxisAlignment alignment, Composer composer, int changed) {
        return BoxMeasurePolicies.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy create(Arrangement.HorizontalOrVertical arrangement, AxisAlignment alignment, Composer composer, int changed) {
        return BoxMeasurePolicies.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy a(Arrangement.HorizontalOrVertical arrangement, AxisAlignment alignment, Composer composer, int changed) {
        return BoxMeasurePolicies.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy of(Arrangement.HorizontalOrVertical arrangement, AxisAlignment alignment, Composer composer, int changed) {
        return BoxMeasurePolicies.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy policy(Arrangement.HorizontalOrVertical arrangement, AxisAlignment alignment, Composer composer, int changed) {
        return BoxMeasurePolicies.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    // A spaced or shared arrangement (LogicalExtent, SpacedArrangement, AxisArrangement) with an alignment that
    // places across it: a Row here (the rule card's rows, the Foreman log's header and note), a Column in BoxKt.
    public static MeasurePolicy boxMeasurePolicy(Arrangement.HorizontalOrVertical arrangement, Alignment alignment, Composer composer, int changed) {
        // The alignment is narrowed by a cast, so it must be an Alignment.Vertical such as
        // Alignment.CenterVertically. A two-axis value such as Alignment.Center fails with
        // ClassCastException before any policy is built.
        return rowMeasurePolicy(arrangement, (Alignment.Vertical) alignment, composer, changed);
    }

    /**
     * This gives the same Row policy and follows the same cast rule as boxMeasurePolicy above. The
     * remember in its name adds nothing beyond what rowMeasurePolicy already does.
     */
    public static MeasurePolicy rememberBoxMeasurePolicy(Arrangement.HorizontalOrVertical arrangement, Alignment alignment, Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, (Alignment.Vertical) alignment, composer, changed);
    }
}
