package unnamed;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** materialize, border, background and measure-policy forwarders under the callers' name, one section per family. */
public class BackgroundKt extends ModifierSizing {

    // --- runtime: Updater.set, the node setters and the composable lambdas (Compose runtime family)

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }

    public static void effect(Object block, Composer composer, Object key) {
        States.effect(block, composer, key);
    }

    public static void effect(Object key, Object block, Composer composer) {
        States.effect(key, block, composer);
    }

    public static void launchedEffect(Object block, Composer composer, Object key) {
        States.launchedEffect(block, composer, key);
    }

    public static CoroutineScope rememberScope(Composer composer) {
        return States.rememberCoroutineScope(composer);
    }

    public static void runEffect(Object block, Composer composer, Object key) {
        States.effect(key, block, composer);
    }

    // --- graphics: a colour given as ARGB, packed as Color
    public static long colorOf(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    // The same, as AgentScreensKt.secondaryColor names it.
    public static long d(long argb) {
        return colorOf(argb);
    }

    // A background of a colour in a shape, as AgentScreensKt.AgentsScreen names it.
    public static androidx.compose.ui.Modifier G(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        return background(modifier, color, shape);
    }

    // --- layout: the new, empty set that Sets.emptyIntArraySet hands out
    public static java.util.Set<int[]> newIntArraySet() {
        return new java.util.LinkedHashSet<>();
    }

    // --- layout: Box under BackgroundKt's names, and a background brush over the whole bounds
    public static androidx.compose.ui.layout.MeasurePolicy measurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return BoxMeasurePolicies.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void box(androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        BoxMeasurePolicies.box(modifier, composer, changed);
    }

    public static androidx.compose.ui.Modifier backgroundBrush(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Brush brush) {
        return background(modifier, brush, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
    }
}
