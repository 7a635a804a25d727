/*
 * Collects shared layout constants and thin forwarders in one static holder. The constants are
 * read once, when the class loads: the top arrangement, the rectangle shape and three inset
 * functions. Every method except paddingValues(float, int) passes its arguments unchanged to
 * ModifierSizing, OffsetModifiers, Arrangements or ComposableLambdas. The class keeps no state
 * beyond those static finals.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function1;

/** A holder that the compiled callers share across families, one section per family. */
public class LayoutKit {
    // --- layout
    public static final Arrangement.Vertical ARRANGE_TOP = Arrangement.INSTANCE.getTop();
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();
    /**
     * These three inset functions are what windowInsetsPadding expects as its second argument.
     */
    public static final Function1<Modifier, Modifier> STATUS_BARS = ModifierSizing.STATUS_BARS;
    public static final Function1<Modifier, Modifier> NAVIGATION_BARS = ModifierSizing.NAVIGATION_BARS;
    public static final Function1<Modifier, Modifier> IME = ModifierSizing.IME_INSETS;

    /**
     * The mask is passed on unread, so ModifierSizing.paddingEdges alone decides which of the four
     * edges its bits default.
     */
    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierSizing.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static Modifier offset(Modifier modifier, float x, float y, int mask) {
        return OffsetModifiers.offset(modifier, x, y, mask);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return ModifierSizing.padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingValues(Modifier modifier, float all) {
        return ModifierSizing.padding(modifier, all);
    }

    /** PaddingValues(horizontal, vertical) with one defaulted, as the search's cards compile it: mask bit 0, the value is the vertical padding; else the horizontal. */
    public static androidx.compose.foundation.layout.PaddingValues paddingValues(float value, int mask) {
        // For example, value 8 with mask 1 passes (0, 8, 0, 8), putting 8 in the second and fourth
        // slots; with mask 0 it passes (8, 0, 8, 0). Only bit 0 of the mask is tested.
        return (mask & 1) != 0 ? LayoutBase.paddingValues(0f, value, 0f, value, 0) : LayoutBase.paddingValues(value, 0f, value, 0f, 0);
    }

    public static Modifier windowInsetsPadding(Modifier modifier, Function1<Modifier, Modifier> insets) {
        return ModifierSizing.insetsPadding(modifier, insets);
    }

    public static void flowRow(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement,
            androidx.compose.ui.Alignment.Vertical itemVerticalAlignment, int maxItemsInEachRow, int maxLines, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        // The changed and mask flags are forwarded as received, so Arrangements.flowRow sees the
        // caller's own recomposition and default bits.
        Arrangements.flowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content, composer, changed, mask);
    }

    // --- runtime: Updater.set, the node setters and the composable lambdas (Compose runtime family)

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        // The key, block and composer go straight to ComposableLambdas.rememberLambda, which
        // builds the returned lambda.
        return ComposableLambdas.rememberLambda(key, block, composer);
    }
}
