/*
 * Gives static aliases for the empty Modifier, the shared AxisArrangement and the window-inset
 * modifiers, plus thin forwarders for lists, graphics layers and inset padding. Every field is a
 * static final set once at class load, and each method hands its whole work to another class.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Modifier.Companion and arrangement constants under the callers' names, one section per family. */
public class ArrangementKeys extends NodeKeys {
    // --- collections: listOf(vararg)
    public static java.util.List listOf(Object[] items) {
        // asList gives a fixed-size view over the array itself, so later writes to the array show
        // through the list, and adding or removing throws.
        return kotlin.collections.ArraysKt.asList(items);
    }

    // --- layout: Modifier.Companion, Arrangement constants, window insets
    public static Modifier graphicsLayer(Modifier modifier, Function1<? super androidx.compose.ui.graphics.GraphicsLayerScope, kotlin.Unit> block) {
        return ColumnKt.graphicsLayer(modifier, block);
    }

    /**
     * Every name from here down to empty is Modifier.Companion, the empty modifier, so chaining
     * from any of them starts a fresh chain.
     */
    public static final Modifier NONE = Modifier.Companion;
    public static final Modifier Default = Modifier.Companion;
    public static final Modifier EMPTY = Modifier.Companion;
    public static final Modifier companion = Modifier.Companion;
    public static final Modifier Companion = Modifier.Companion;
    public static final Modifier Empty = Modifier.Companion;
    public static final Modifier baseModifier = Modifier.Companion;
    public static final Modifier DEFAULT = Modifier.Companion;
    public static final Modifier BASE = Modifier.Companion;
    public static final Modifier modifier = Modifier.Companion;
    public static final Modifier ROOT = Modifier.Companion;
    public static final Modifier base = Modifier.Companion;
    /** The empty modifier drawItems' restart (ContentLambda9) hands it. */
    public static final Modifier HORIZONTAL = Modifier.Companion;
    public static final Modifier empty = Modifier.Companion;
    /**
     * All four of these names are the same AxisArrangement.INSTANCE.
     */
    public static final AxisArrangement ROW_START = AxisArrangement.INSTANCE;
    public static final AxisArrangement start = AxisArrangement.INSTANCE;
    public static final AxisArrangement COLUMN_TOP = AxisArrangement.INSTANCE;
    public static final AxisArrangement top = AxisArrangement.INSTANCE;

    public static final Modifier INSTANCE = Modifier.Companion;
    public static final Modifier X = Modifier.Companion;
    /**
     * Each inset value is a function from Modifier to Modifier, and insetsPadding below applies
     * one through ModifierSizing.
     */
    public static final Function1<Modifier, Modifier> IME_INSETS = ModifierSizing.IME_INSETS;
    public static final Function1<Modifier, Modifier> STATUS_BAR_INSETS = ModifierSizing.STATUS_BAR_INSETS;
    public static final Function1<Modifier, Modifier> NAVIGATION_BAR_INSETS = ModifierSizing.NAVIGATION_BAR_INSETS;

    public static Modifier insetsPadding(Modifier modifier, Function1<Modifier, Modifier> insets) {
        return ModifierSizing.insetsPadding(modifier, insets);
    }
}
