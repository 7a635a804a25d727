package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

/** A holder that the compiled callers share across families, one section per family; the padding, clip and lambda forwarders it shares with ColumnKt are ColumnKt's. */
public class LayoutHelpers extends ColumnKt {
    // --- graphics: a gradient's colours as a list (ComposeComponents' shimmer)
    public static java.util.List listOf(Object... items) {
        return kotlin.collections.ArraysKt.asList(items);
    }

    // --- layout
    public static final Arrangement.Vertical columnTop = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal rowStart = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
    public static final kotlin.jvm.functions.Function1<Modifier, Modifier> systemBars = ModifierSizing.SYSTEM_BARS;

    public static Modifier padding(Modifier modifier, float all) {
        return ModifierSizing.padding(modifier, all);
    }

    public static Modifier paddingFourSides(Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierSizing.padding(modifier, start, top, end, bottom);
    }

    public static Modifier paddingFourSidesMasked(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierSizing.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static PaddingValues paddingValues(float start, float top, float end, float bottom, int mask) {
        return ModifierSizing.paddingValues(start, top, end, bottom, mask);
    }

    public static Modifier windowPadding(Modifier modifier, kotlin.jvm.functions.Function1<Modifier, Modifier> insets) {
        return ModifierSizing.insetsPadding(modifier, insets);
    }

    // --- runtime: Updater.set, the node setters and the composable lambdas (Compose runtime family)

    public static ComposableLambda contentLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }

    /** The rectangle a background is drawn in (RectangleShape), as the terminal panel names it. */
    public static final androidx.compose.ui.graphics.Shape backgroundShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
    /** A remembered composable lambda (ColumnKt's) as the runtime's ComposableLambdaImpl, as the approval queue's dialog holds it. */
    public static androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return (androidx.compose.runtime.internal.ComposableLambdaImpl) ColumnKt.composableLambda(key, block, composer);
    }

    /** The same, as the approval queue names it. */
    public static final androidx.compose.ui.graphics.Shape RECT_SHAPE = backgroundShape;

    /** The stdlib's index-overflow error, as the security page's device list (ComposeLambda3 kind 5) guards its index. */
    public static void throwIndexOverflow() {
        IndexErrors.throwIndexOverflow();
    }

    // --- glance: the agents widget's short layout (TimeHeaderContent)

    /** A row across the widget's width, from [seed]: glance's fillMaxWidth, held as TimeHeaderContent holds it. */
    public static ModifierHolder modifierFor(androidx.glance.GlanceModifier seed) {
        return new HeldModifier(androidx.glance.layout.SizeModifiersKt.fillMaxWidth(seed));
    }

    /** Glance's Spacer (ProjectIconCache.e's). */
    public static void spacer(androidx.glance.GlanceModifier modifier, Composer composer, int changed) {
        ProjectIconCache.glanceSpacer(modifier, composer, changed);
    }
}
