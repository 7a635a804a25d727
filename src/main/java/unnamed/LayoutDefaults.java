/*
 * Shared Compose layout constants, read once at class initialization: a default LayoutMetrics, the
 * node setter functions from NodeKeys, start, top and center arrangements and alignments, and the
 * status-bar and navigation-bar inset functions, plus two thin static wrappers. Many fields are
 * aliases of one value under two or three names, so a change to one alias leaves its twins as they
 * were.
 */
package unnamed;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class LayoutDefaults {
   /**
    * One shared LayoutMetrics, constructed with 0, serves every reader of the default.
    */
   public static final LayoutMetrics DEFAULT_METRICS = new LayoutMetrics(0);

    // --- runtime: Updater.set, the node setters and the composable lambdas (Compose runtime family)
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCALS = NodeKeys.setLocals;
    /**
     * Holds the same function as setMeasurePolicy; likewise SET_MODIFIER matches setModifier.
     */
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_MEASURE_POLICY = NodeKeys.setMeasurePolicy;
    public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = NodeKeys.setModifier;
    /**
     * Same function as SET_COMPOSITE_HASH; the Integer is the composite key hash handed to the
     * node.
     */
    public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = NodeKeys.setCompositeKeyHash;
    /**
     * Same function as SET_LOCALS, both read from NodeKeys.setLocals.
     */
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocals = NodeKeys.setLocals;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = NodeKeys.setMeasurePolicy;
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = NodeKeys.setModifier;
    public static final Function2<ComposeUiNode, Integer, Unit> SET_COMPOSITE_HASH = NodeKeys.setCompositeKeyHash;

    // --- layout: the arrangements, alignments and insets of the Rows, Columns and Boxes (modifiers and
    // layout family); a name that tells no more than its layout takes that layout's default
    public static final Arrangement.Horizontal arrangementStart = Arrangement.INSTANCE.getStart();
    /**
     * arrangementStart, rowStart and horizontalArrangement all hold the start arrangement.
     */
    public static final Arrangement.Horizontal rowStart = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
    /**
     * The only centered arrangement among these fields.
     */
    public static final Arrangement.Horizontal rowCenter = Arrangement.INSTANCE.getCenter();
    /**
     * arrangementTop, columnTop and verticalArrangement all hold the top arrangement.
     */
    public static final Arrangement.Vertical arrangementTop = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical columnTop = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    /**
     * Rows align to the top by this default, while centerVertically and CENTER_VERTICALLY hold the
     * centered alternative.
     */
    public static final Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    /**
     * columnAlignment and START both hold start; boxAlignment and TOP_START both hold top-start.
     */
    public static final Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment boxAlignment = Alignment.Companion.getTopStart();
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    /** The header pads by the status bars, the content below it by the navigation bars. */
    public static final Function1<Modifier, Modifier> headerInsets = LayoutBase.STATUS_BARS;
    public static final Function1<Modifier, Modifier> contentInsets = LayoutBase.NAVIGATION_BARS;

    /**
     * Forwards both arguments to LayoutBase.windowInsetsPadding; headerInsets and contentInsets
     * are inset functions of the type it takes.
     */
    public static Modifier windowInsetsPadding(Modifier modifier, Function1<Modifier, Modifier> insets) {
        return LayoutBase.windowInsetsPadding(modifier, insets);
    }

    /** kotlin's index overflow, as hostTabs' indexed loop throws it. */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
