/*
 * Holds the fifteen Compose Alignment values as static finals, each read once from
 * Alignment.Companion when the class initialises: nine two-dimensional alignments, then three
 * vertical and three horizontal ones. Because the class extends NodeKeys, code that reaches it, or
 * a subclass of it, gets the node keys and these alignments under one name.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Alignment constants, in their own file so that kotlinc finds them (and ComposeNodeKeys, which extends them) from source. */
public class ln4 extends NodeKeys {
    // --- layout: the Alignment constants, in Alignment.Companion's order
    public static final androidx.compose.ui.Alignment Y = androidx.compose.ui.Alignment.Companion.getTopStart();
    /**
     * The two-dimensional constants go row by row (top, center, bottom), each row from start to
     * end. Start and end follow layout direction, so in a right-to-left layout Y sits at the top
     * right.
     */
    public static final androidx.compose.ui.Alignment Z = androidx.compose.ui.Alignment.Companion.getTopCenter();
    public static final androidx.compose.ui.Alignment a0 = androidx.compose.ui.Alignment.Companion.getTopEnd();
    public static final androidx.compose.ui.Alignment b0 = androidx.compose.ui.Alignment.Companion.getCenterStart();
    public static final androidx.compose.ui.Alignment c0 = androidx.compose.ui.Alignment.Companion.getCenter();
    public static final androidx.compose.ui.Alignment d0 = androidx.compose.ui.Alignment.Companion.getCenterEnd();
    public static final androidx.compose.ui.Alignment e0 = androidx.compose.ui.Alignment.Companion.getBottomStart();
    public static final androidx.compose.ui.Alignment f0 = androidx.compose.ui.Alignment.Companion.getBottomCenter();
    public static final androidx.compose.ui.Alignment g0 = androidx.compose.ui.Alignment.Companion.getBottomEnd();
    /**
     * From here the types narrow: h0 to j0 are Alignment.Vertical, as a Row's verticalAlignment
     * takes, and k0 to m0 are Alignment.Horizontal, as a Column's horizontalAlignment takes.
     */
    public static final androidx.compose.ui.Alignment.Vertical h0 = androidx.compose.ui.Alignment.Companion.getTop();
    public static final androidx.compose.ui.Alignment.Vertical i0 = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    public static final androidx.compose.ui.Alignment.Vertical j0 = androidx.compose.ui.Alignment.Companion.getBottom();
    public static final androidx.compose.ui.Alignment.Horizontal k0 = androidx.compose.ui.Alignment.Companion.getStart();
    public static final androidx.compose.ui.Alignment.Horizontal l0 = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
    public static final androidx.compose.ui.Alignment.Horizontal m0 = androidx.compose.ui.Alignment.Companion.getEnd();
}
