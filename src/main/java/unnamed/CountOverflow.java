package unnamed;
import kotlin.Unit;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.draw.DrawModifierKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import java.util.Collections;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Arrangement constants and modifier forwarders under the callers' names, one section per family. */
public class CountOverflow {
    /** The floor header bar's insets (AgentStatusContent3 tag 1): below the status bar. */
    public static final Function1<Modifier, Modifier> defaultInsets = ModifierSizing.STATUS_BARS;
    // --- layout: Arrangement constants, window insets
    public static final AxisArrangement startArrangement = AxisArrangement.INSTANCE;
    public static final AxisArrangement start = AxisArrangement.INSTANCE;
    public static final AxisArrangement rowArrangement = AxisArrangement.INSTANCE;
    public static final AxisArrangement ROW_ARRANGEMENT = AxisArrangement.INSTANCE;
    public static final AxisArrangement e = AxisArrangement.INSTANCE;
    public static final AxisArrangement topArrangement = AxisArrangement.INSTANCE;
    public static final AxisArrangement top = AxisArrangement.INSTANCE;
    public static final AxisArrangement TOP = AxisArrangement.INSTANCE;
    public static final AxisArrangement columnArrangement = AxisArrangement.INSTANCE;
    public static final AxisArrangement defaultArrangement = AxisArrangement.INSTANCE;
    public static final Arrangement.Horizontal horizontalStart = Arrangement.INSTANCE.getStart();
    public static final AxisArrangement Key = AxisArrangement.INSTANCE;
    public static final AxisArrangement f = AxisArrangement.INSTANCE;
    public static final Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.HorizontalOrVertical centerArrangement = Arrangement.INSTANCE.getCenter();
    public static final AxisArrangement ARRANGEMENT_START = AxisArrangement.INSTANCE;
    public static final AxisArrangement START = AxisArrangement.INSTANCE;
    public static final AxisArrangement arrangementTop = AxisArrangement.INSTANCE;
    public static final AxisArrangement columnTop = AxisArrangement.INSTANCE;
    public static final AxisArrangement verticalTop = AxisArrangement.INSTANCE;
    public static final Arrangement.HorizontalOrVertical spaceAround = Arrangement.INSTANCE.getSpaceAround();
    /** The floor's line rows (AgentStatusKt.AgentListItems): their text and chevron 12 apart. */
    public static final Arrangement.HorizontalOrVertical spacedArrangement = new SpacedArrangement(12.0F, true, null);

    public static final Function1<Modifier, Modifier> NAVIGATION_BARS = ModifierSizing.NAVIGATION_BARS;
    public static final Function1<Modifier, Modifier> contentInsets = ModifierSizing.contentInsets;
    public static final Function1<Modifier, Modifier> STATUS_BARS = ModifierSizing.STATUS_BARS;
    public static final Function1<Modifier, Modifier> systemBars = ModifierSizing.SYSTEM_BARS;
    public static final Function1<Modifier, Modifier> bottomInsets = ModifierSizing.NAVIGATION_BARS;
    // a screen's header pads by the status bars above it, its footer by the navigation bars below it
    public static final Function1<Modifier, Modifier> headerInsets = ModifierSizing.STATUS_BARS;
    // the add-project screen's top bar pads by the status bars
    public static final WindowInsetsSpec topBarInsets = modifier -> ModifierSizing.STATUS_BARS.invoke(modifier);
    public static final Function1<Modifier, Modifier> footerInsets = ModifierSizing.NAVIGATION_BARS;
    // a form's whole screen pads by the keyboard (the new-line editor)
    public static final Function1<Modifier, Modifier> outerInsets = ModifierSizing.IME_INSETS;
    // the same insets as padding modifiers, for the callers that chain them with then
    public static final Modifier statusBars = WindowInsetsPadding_androidKt.statusBarsPadding(Modifier.Companion);
    public static final Modifier topInset = statusBars;
    public static final Modifier paddingTop = statusBars;
    public static final Modifier navigationBars = WindowInsetsPadding_androidKt.navigationBarsPadding(Modifier.Companion);
    public static final Modifier bottomInset = navigationBars;
    public static final Modifier paddingBottom = navigationBars;

    public static int currentKeyHash(androidx.compose.runtime.Composer composer) {
        return Long.hashCode(composer.getCompoundKeyHash());
    }

    public static Modifier insetsPadding(Modifier modifier, Function1<Modifier, Modifier> insets) {
        return ModifierSizing.insetsPadding(modifier, insets);
    }

    public static Modifier windowInsetsPadding(Modifier modifier, Function1<Modifier, Modifier> insets) {
        return ModifierSizing.insetsPadding(modifier, insets);
    }

    public static Modifier then(Modifier modifier, Modifier other) {
        return modifier.then(other);
    }

    public static Modifier withInsets(Modifier modifier, Function1<Modifier, Modifier> insets) {
        return ModifierSizing.insetsPadding(modifier, insets);
    }

    /** Modifier.drawBehind: the block (a background fill, as the callers pass it) draws behind the content. */
    public static Modifier drawBehind(Modifier modifier, Function1<DrawScope, Unit> onDraw) {
        return DrawModifierKt.drawBehind(modifier, onDraw);
    }

    /** The "Add" pill's fill (RuleScreens.AddRuleButton): its callback (AgentLambda kind 7) draws behind the content, as drawBehind. */
    public static Modifier onPlaced(Modifier modifier, Function1 onDraw) {
        return DrawModifierKt.drawBehind(modifier, (Function1<DrawScope, Unit>) onDraw);
    }

    /** Modifier.drawBehind over a draw callback that takes the scope as its caller casts it (ChartDrawer: unnamed.DrawScope). */
    public static Modifier drawBehind(Modifier modifier, Callback onDraw) {
        return DrawModifierKt.drawBehind(modifier, scope -> {
            onDraw.invoke(new unnamed.DrawScope(scope));
            return Unit.INSTANCE;
        });
    }

    public static Modifier drawBackground(Modifier modifier, Function1<DrawScope, Unit> onDraw) {
        return DrawModifierKt.drawBehind(modifier, onDraw);
    }

    public static void flowRow(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement,
            androidx.compose.ui.Alignment.Vertical itemVerticalAlignment, int maxItemsInEachRow, int maxLines, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        Arrangements.flowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content, composer, changed, mask);
    }

    // --- kotlin-stdlib: list factories and index/count overflow errors

    public static List listOf(Object... items) {
        return ArraysKt.asList(items);
    }

    public static List listOfArray(Object... items) {
        return ArraysKt.asList(items);
    }

    public static List listOfValues(Object... items) {
        return ArraysKt.asList(items);
    }

    public static List listOfOne(Object item) {
        return Collections.singletonList(item);
    }

    public static List singletonList(Object item) {
        return Collections.singletonList(item);
    }

    public static List singleton(Object item) {
        return Collections.singletonList(item);
    }

    public static List mutableListOf(Object... items) {
        return CollectionsKt.mutableListOf(items);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void failIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void indexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    public static void throwOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    // --- notifications (notify part) ---

    public static List listOfNotNull(Object element) {
        return kotlin.collections.CollectionsKt.listOfNotNull(element);
    }

    public static List listFrom(Object... items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }

    public static List singleList(Object item) {
        return kotlin.collections.CollectionsKt.listOf(item);
    }

    // --- kotlin: text
    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    public static void Z() {
        CollectionsKt.throwCountOverflow();
    }

    /** Whether a '#' after this character starts a shell comment: a blank before it does. */
    public static boolean isWordChar(char c) {
        return Character.isWhitespace(c);
    }

    // --- layout: a column child's horizontal alignment (ColumnScope.align), as the tournament's footer places its button
    public static final Alignment.Horizontal centered = Alignment.Companion.getCenterHorizontally();

    public static Modifier align(Modifier modifier, Alignment.Horizontal alignment) {
        return SizeKt.wrapContentWidth(SizeKt.fillMaxWidth(modifier, 1.0F), alignment, false);
    }

    // --- AgentScreensKt.AgentsScreen's names: the navigation bars' insets, their padding, and the index overflow
    public static final Function1<Modifier, Modifier> v = NAVIGATION_BARS;

    public static Modifier h0(Modifier modifier, Function1<Modifier, Modifier> insets) {
        return windowInsetsPadding(modifier, insets);
    }

    public static void a0() {
        throwIndexOverflow();
    }

    // --- PanelComposables' chips: the one-item list of a chip, or none (listOfNotNull)
    public static java.util.List toList(Object item) {
        return CollectionsKt.listOfNotNull(item);
    }
}
