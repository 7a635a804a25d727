package unnamed;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class LayoutDefaults {
   /**
    * Metrics built with argument 0, shared by all users.
    */
   public static final LayoutMetrics DEFAULT_METRICS = new LayoutMetrics(0);

    // --- runtime: Updater.set, the node setters and the composable lambdas (Compose runtime family)
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCALS = NodeKeys.setLocals;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_MEASURE_POLICY = NodeKeys.setMeasurePolicy;
    public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = NodeKeys.setModifier;
    public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = NodeKeys.setCompositeKeyHash;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocals = NodeKeys.setLocals;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = NodeKeys.setMeasurePolicy;
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = NodeKeys.setModifier;
}
