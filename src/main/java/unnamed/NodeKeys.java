/*
 * Gathers, under many alias names, the node constructor and the node setters that Compose's
 * ComposeUiNode.Companion exposes, plus that companion itself and a range of alignment constants,
 * all as public static final fields filled once when their holder class initializes. Many small
 * classes extend NodeKeys so the same fields can be reached through their names. Those that add
 * nothing simply inherit, while others add Compose Alignment values or a differently typed
 * factory, sometimes under a name NodeKeys already uses. A few holders at the end stand apart from
 * NodeKeys and carry only the companion. No field is ever reassigned, so the holders keep no state
 * that changes.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode.Constructor and the ComposeUiNode setters that an inlined Layout applies, under the
 * names the compiled callers read them by (Compose runtime family; ComposeUiNode is hidden from
 * Kotlin, so this holder is Java). The holders below alias this one.
 */
public class NodeKeys {
    /**
     * Each constructor alias below calls getConstructor on its own at class initialization, so all
     * of them come from the one companion getter and any one can stand in for another. Invoking
     * one makes a fresh node that the setters then configure.
     */
    public static final Function0<ComposeUiNode> CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> CREATE_NODE = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> Constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> FACTORY = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> LAYOUT_NODE = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> NODE_CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> NODE_FACTORY = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> NodeConstructor = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> NodeFactory = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> P0 = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> PLACEHOLDER = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> composeNodeFactory = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> createNode = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> createNodeFactory = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> layoutNode = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> layoutNodeFactory = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
    /**
     * Unlike the fields above, this wraps the getter's result in a NodeFactory through a method
     * reference, so it is a separate object that forwards each invoke to the wrapped constructor.
     * A reference comparison with CONSTRUCTOR is therefore false, though both make the same kind
     * of node.
     */
    public static final NodeFactory nodeFactory = unnamed.NodeFactory.of(ComposeUiNode.Companion.getConstructor());
    /**
     * Every setter alias in this group and the three groups below is a two-argument function that
     * takes the node first and the value to store on it second, returning Unit.
     */
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> u0 = ComposeUiNode.Companion.getSetMeasurePolicy();
    /**
     * These aliases hand the node the CompositionLocalMap resolved where the layout was emitted.
     */
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_CONTEXT = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCAL_MAP = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SetLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionContext = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalScope = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> t0 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /**
     * The key hash is typed Integer because a Kotlin Int used as a generic type argument is seen
     * from Java as Integer; a Java caller passing an int has it autoboxed.
     */
    public static final Function2<ComposeUiNode, Integer, Unit> SET_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Integer, Unit> SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Integer, Unit> SetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Integer, Unit> keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Integer, Unit> setCompoundHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Integer, Unit> v0 = ComposeUiNode.Companion.getSetCompositeKeyHash();
    /**
     * As with the other setters, each modifier alias is read from the companion once, when
     * NodeKeys initializes.
     */
    public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
    public static final Function2<ComposeUiNode, Modifier, Unit> SetModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2<ComposeUiNode, Modifier, Unit> modifierSetter = ComposeUiNode.Companion.getSetModifier();
    public static final Function2<ComposeUiNode, Modifier, Unit> s0 = ComposeUiNode.Companion.getSetModifier();
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();

    // ComposeUiNode.Companion, which the inlined layouts null-check before they create a node
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
    /**
     * These hold the very same companion reference as COMPANION, so a null check on any of them
     * gives the same result.
     */
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion i = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion defaultDispatcher = ComposeUiNode.Companion;

    // --- layout: Alignment constants under the callers' names; an AxisAlignment places as a Box's
    // Alignment, a Column's Alignment.Horizontal or a Row's Alignment.Vertical, as each caller reads it
    public static final AxisAlignment ALIGN_START = AxisAlignment.START;
    /**
     * Every name from here down to horizontalStart reads the one AxisAlignment.START field, so
     * they are a single object and compare equal by reference.
     */
    public static final AxisAlignment ALIGN_TOP_START = AxisAlignment.START;
    public static final AxisAlignment BOX_TOP_START = AxisAlignment.START;
    public static final AxisAlignment COLUMN_START = AxisAlignment.START;
    public static final AxisAlignment ROW_TOP = AxisAlignment.START;
    public static final AxisAlignment START = AxisAlignment.START;
    public static final AxisAlignment START_ALIGNMENT = AxisAlignment.START;
    public static final AxisAlignment TOP = AxisAlignment.START;
    public static final AxisAlignment TOP_START = AxisAlignment.START;
    public static final AxisAlignment VERTICAL_TOP = AxisAlignment.START;
    /**
     * UiConstants declares its own alignStart, alignCenter, verticalCenter and horizontalStart as
     * Compose Alignment values. Those hide the AxisAlignment fields of the same names here, so the
     * type a caller gets depends on which class it names.
     */
    public static final AxisAlignment alignStart = AxisAlignment.START;
    public static final AxisAlignment alignTop = AxisAlignment.START;
    public static final AxisAlignment alignTopStart = AxisAlignment.START;
    public static final AxisAlignment start = AxisAlignment.START;
    public static final AxisAlignment startAlignment = AxisAlignment.START;
    public static final AxisAlignment top = AxisAlignment.START;
    public static final AxisAlignment topAlignment = AxisAlignment.START;
    public static final AxisAlignment topStart = AxisAlignment.START;
    public static final AxisAlignment defaultAlignment = AxisAlignment.START;
    public static final AxisAlignment horizontalStart = AxisAlignment.START;
    /**
     * Each name from here through verticalCenter reads AxisAlignment.CENTER, one shared object
     * whichever axis the caller centres on.
     */
    public static final AxisAlignment ALIGN_CENTER_HORIZONTALLY = AxisAlignment.CENTER;
    public static final AxisAlignment ALIGN_CENTER_VERTICALLY = AxisAlignment.CENTER;
    public static final AxisAlignment BOX_CENTER = AxisAlignment.CENTER;
    public static final AxisAlignment CENTER = AxisAlignment.CENTER;
    public static final AxisAlignment CENTER_HORIZONTALLY = AxisAlignment.CENTER;
    public static final AxisAlignment CENTER_VERTICALLY = AxisAlignment.CENTER;
    public static final AxisAlignment COLUMN_CENTER = AxisAlignment.CENTER;
    public static final AxisAlignment ROW_CENTER = AxisAlignment.CENTER;
    public static final AxisAlignment VERTICAL_CENTER = AxisAlignment.CENTER;
    public static final AxisAlignment alignCenter = AxisAlignment.CENTER;
    public static final AxisAlignment alignCenterHorizontally = AxisAlignment.CENTER;
    public static final AxisAlignment alignCenterVertically = AxisAlignment.CENTER;
    public static final AxisAlignment center = AxisAlignment.CENTER;
    public static final AxisAlignment centerAlignment = AxisAlignment.CENTER;
    public static final AxisAlignment centerHorizontalAlignment = AxisAlignment.CENTER;
    public static final AxisAlignment centerHorizontally = AxisAlignment.CENTER;
    public static final AxisAlignment centerVerticalAlignment = AxisAlignment.CENTER;
    public static final AxisAlignment centerVertically = AxisAlignment.CENTER;
    public static final AxisAlignment rowCenterAlignment = AxisAlignment.CENTER;
    public static final AxisAlignment verticalCenter = AxisAlignment.CENTER;
    /**
     * These three are the only fields here holding CENTER_START, END and BOTTOM_CENTER.
     * bottomCenter is an AxisAlignment, whereas UiNodes.ALIGN_OVERLAY holds Compose's own
     * bottom-centre Alignment, and the two types cannot be swapped.
     */
    public static final AxisAlignment alignCenterStart = AxisAlignment.CENTER_START;
    public static final AxisAlignment alignTopEnd = AxisAlignment.END;
    public static final AxisAlignment bottomCenter = AxisAlignment.BOTTOM_CENTER;
}

/**
 * Reading an inherited field such as UiNodes.CONSTRUCTOR initializes only NodeKeys, the class that
 * declares it. UiNodes' own alignments are computed only when one of them is read.
 */
class UiNodes extends NodeKeys {
    /** The approval queue's boxes' content alignments: the pane's, the wide card's backdrop and the reason sheet's. */
    public static final androidx.compose.ui.Alignment ALIGN_DEFAULT = androidx.compose.ui.Alignment.Companion.getTopStart();
    /**
     * Unlike the inherited AxisAlignment constants, these are Compose Alignment values taken from
     * Alignment.Companion, so they fit a Box's contentAlignment directly.
     */
    public static final androidx.compose.ui.Alignment ALIGN_INNER = androidx.compose.ui.Alignment.Companion.getCenter();
    public static final androidx.compose.ui.Alignment ALIGN_OVERLAY = androidx.compose.ui.Alignment.Companion.getBottomCenter();
}

/**
 * Adds one AxisAlignment and one Compose Alignment beside the inherited fields. columnAlignment is
 * the same START object as NodeKeys.START.
 */
class ComposeUiKeys extends NodeKeys {
    // --- the workspace page's column (its children from the start) and its floating preview (at the top end)
    public static final AxisAlignment columnAlignment = AxisAlignment.START;
    /**
     * A Compose top-end Alignment, different in type from NodeKeys.alignTopEnd, which is the
     * AxisAlignment END.
     */
    public static final androidx.compose.ui.Alignment panelAlignment = androidx.compose.ui.Alignment.Companion.getTopEnd();
}

/**
 * Adds no members, so every field reached through this name is NodeKeys' own. A field of the same
 * name declared here would hide the inherited one only for callers that name this class.
 */
class LayoutConstants extends NodeKeys {
}

/**
 * Another empty alias of NodeKeys; its fields are exactly NodeKeys' fields.
 */
class LayoutKeys extends NodeKeys {
}

class LayoutTokens extends NodeKeys {
    // --- the workspace tab bar's alignments: its row and each tab centred across, a tab's icon box
    // centred, the pulse dot at the icon's top end
    public static final androidx.compose.ui.Alignment.Vertical barRowAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    /**
     * Typed as Alignment.Vertical so it fits a Row's verticalAlignment, which a two-axis Alignment
     * would not.
     */
    public static final androidx.compose.ui.Alignment.Vertical tabRowAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    public static final androidx.compose.ui.Alignment iconBoxAlignment = androidx.compose.ui.Alignment.Companion.getCenter();
    /**
     * TopEnd follows layout direction, so in a right-to-left layout the dot sits at the icon's top
     * left.
     */
    public static final androidx.compose.ui.Alignment dotAlignment = androidx.compose.ui.Alignment.Companion.getTopEnd();
}

/**
 * Four of its fields reuse names that NodeKeys gives to AxisAlignment constants. Naming
 * UiConstants yields the Compose type; naming NodeKeys or another subclass yields the
 * AxisAlignment.
 */
class UiConstants extends NodeKeys {
    // --- the alignments that AppUiHelpers' boxes, rows and columns name
    public static final androidx.compose.ui.Alignment alignCenter = androidx.compose.ui.Alignment.Companion.getCenter();
    public static final androidx.compose.ui.Alignment alignStart = androidx.compose.ui.Alignment.Companion.getTopStart();
    public static final androidx.compose.ui.Alignment alignEnd = androidx.compose.ui.Alignment.Companion.getTopEnd();
    public static final androidx.compose.ui.Alignment.Vertical verticalCenter = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    /**
     * A one-axis Alignment.Horizontal suited to a Column's horizontalAlignment; Start also follows
     * layout direction.
     */
    public static final androidx.compose.ui.Alignment.Horizontal horizontalStart = androidx.compose.ui.Alignment.Companion.getStart();
}

/**
 * Empty like LayoutConstants; every field read through it is inherited unchanged.
 */
class UiDefaults extends NodeKeys {
}

class UiKeys extends NodeKeys {
}

class UiNodeDefaults extends NodeKeys {
}

class UiStatics extends NodeKeys {
}

/** The node holder under the name CompositionLocals; its INSTANCE is the ComposeUiNode.Companion that the inlined layouts null-check, its localTheme the app theme's local. */
class CompositionLocals extends NodeKeys {
    /**
     * INSTANCE is the companion, not an instance of this class, and is the same reference as
     * NodeKeys.COMPANION.
     */
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;
    /**
     * Copied from ThemeLocals when this class initializes, so both names lead to one local, and a
     * theme provided through either is read through the other.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<AppTheme> localTheme = ThemeLocals.localTheme;
}

/**
 * Adds nothing; reading a field through it initializes NodeKeys only.
 */
class NodeFactories extends NodeKeys {
}

class LayoutNodeFactories extends NodeKeys {
}

class LayoutNodeFactory extends NodeKeys {
}

class LayoutNodes extends NodeKeys {
}

class NodeConstructors extends NodeKeys {
}

/**
 * An empty subclass like the others, whatever its name suggests; it holds no tree and no nodes of
 * its own.
 */
class TreeNode extends NodeKeys {
}

class UiLayoutNode extends NodeKeys {
}

class UiNodeFactory extends NodeKeys {
}

class UiNodeStatics extends NodeKeys {
}

/**
 * P0 declared here hides the inherited NodeKeys.P0, so i03.P0 is an fd2 while NodeKeys.P0 is a
 * plain Function0. The fd2 reads NodeKeys.P0 on each call and returns the node it makes.
 */
class i03 extends NodeKeys {
    /** The node factory under the type ProjectsScreensKt holds it by. */
    public static final fd2 P0 = () -> NodeKeys.P0.invoke();
}

/** The layout node factory (ComposeUiNode.Constructor) under the type the compiled callers hold it by (i03.P0). */
interface fd2 extends Function0<ComposeUiNode> {
}

/** ComposeUiNode.Companion, which the inlined layouts null-check before they create a node (ComposeLambda3's name). */
class UiNodeCompanion {
    /**
     * Does not extend NodeKeys, so reading INSTANCE initializes only this class and none of
     * NodeKeys' getter calls run.
     */
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;
}

/** The same companion under the name AgentSearchUi's search bar and buttons read it by. */
class UiNode {
    /**
     * Also outside NodeKeys; COMPANION here and NodeKeys.COMPANION are the same reference.
     */
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
}

/** The same companion under the name ComposeContentLambda2 kind 17 (the rule editor picker's rows) reads it by. */
class NodeCompanions {
    /**
     * Its single field is the companion again, reached without initializing NodeKeys.
     */
    public static final ComposeUiNode.Companion i = ComposeUiNode.Companion;
}
