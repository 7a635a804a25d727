package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** A holder that the compiled callers share across families, one section per family; the padding, clip and lambda forwarders it shares with ColumnKt are ColumnKt's. */
public class LayoutUtils extends ColumnKt {
    // --- layout
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();

    public static Modifier paddingMasked(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierSizing.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingSymmetricMasked(Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierSizing.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static ScrollState rememberScroll(Composer composer) {
        return ModifierSizing.rememberScroll(composer);
    }

    // --- runtime: Updater.set, the node setters and the composable lambdas (Compose runtime family)

    public static ComposableLambda composableBlock(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }

    // --- interaction: the compiled scroll(state, reverseScrolling, isVertical)
    public static Modifier scrollVertically(Modifier modifier, ScrollState state, boolean reverse, boolean vertical) {
        return ModifierSizing.scroll(modifier, state, reverse, vertical);
    }
}
