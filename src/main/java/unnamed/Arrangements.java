/*
 * Collects layout and collection helpers as statics. The fields alias Arrangement and Alignment
 * constants, the shared AxisArrangement, padding values and window-inset functions. The methods
 * forward to Compose modifiers (padding, drawBehind, graphicsLayer, layout, zIndex,
 * wrapContentHeight), to FlowRow, and to Kotlin and java.util list and set factories. No method
 * keeps state, and several names reach the same call, so changing one target changes every alias
 * that leads to it.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.FlowLayoutKt;
import kotlin.Unit;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.draw.DrawModifierKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Arrangement constants and modifier forwarders under the callers' names, one section per family. */
public class Arrangements {
    // the line run page's body (StationRowComposable): its root padded by defaultPadding
    public static final androidx.compose.foundation.layout.PaddingValues defaultPadding = RunPageLayout.defaultPadding;

    /**
     * The PaddingValues give the inset on each side; defaultPadding above is one such value.
     */
    public static Modifier padding(Modifier modifier, androidx.compose.foundation.layout.PaddingValues padding) {
        return androidx.compose.foundation.layout.PaddingKt.padding(modifier, padding);
    }

    // --- layout: Arrangement constants, window insets
    public static final AxisArrangement start = AxisArrangement.INSTANCE;
    /**
     * Every alias from start to columnTop is AxisArrangement.INSTANCE; the Compose Arrangement
     * constants follow after them.
     */
    public static final AxisArrangement START = AxisArrangement.INSTANCE;
    public static final AxisArrangement Start = AxisArrangement.INSTANCE;
    public static final AxisArrangement Top = AxisArrangement.INSTANCE;
    public static final AxisArrangement rowStart = AxisArrangement.INSTANCE;
    public static final AxisArrangement ROW_START = AxisArrangement.INSTANCE;
    public static final AxisArrangement startArrangement = AxisArrangement.INSTANCE;
    public static final AxisArrangement top = AxisArrangement.INSTANCE;
    public static final AxisArrangement TOP = AxisArrangement.INSTANCE;
    public static final AxisArrangement COLUMN_TOP = AxisArrangement.INSTANCE;
    public static final AxisArrangement columnTop = AxisArrangement.INSTANCE;
    /**
     * center and arrangementCenter are HorizontalOrVertical, so either one fits a Row's or a
     * Column's arrangement parameter.
     */
    public static final Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.Horizontal arrangeStart = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical arrangeTop = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical arrangementCenter = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.Vertical arrangementTop = Arrangement.INSTANCE.getTop();
    /**
     * SpaceBetween puts the first child at the start and the last at the end, and spreads the
     * remaining space evenly between the children.
     */
    public static final Arrangement.HorizontalOrVertical SpaceBetween = Arrangement.INSTANCE.getSpaceBetween();
    public static final Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();

    public static final Function1<Modifier, Modifier> BOTTOM_BAR_INSETS = ModifierSizing.BOTTOM_BAR_INSETS;
    public static final Function1<Modifier, Modifier> TOP_BAR_INSETS = ModifierSizing.TOP_BAR_INSETS;
    public static final Function1<Modifier, Modifier> KEYBOARD_INSETS = ModifierSizing.KEYBOARD_INSETS;
    /**
     * topInsets and bottomInsets are ModifierSizing's STATUS_BARS and NAVIGATION_BARS, and
     * systemBars and systemBarsInsets are the same function.
     */
    public static final Function1<Modifier, Modifier> topInsets = ModifierSizing.STATUS_BARS;
    public static final Function1<Modifier, Modifier> bottomInsets = ModifierSizing.NAVIGATION_BARS;
    public static final Function1<Modifier, Modifier> systemBars = ModifierSizing.SYSTEM_BARS;
    public static final Function1<Modifier, Modifier> systemBarsInsets = ModifierSizing.SYSTEM_BARS;
    public static final Function1<Modifier, Modifier> safeInsets = ModifierSizing.SAFE_DRAWING;

    /**
     * withInsets, windowInsetsPadding and insetsPadding each apply the given inset function
     * through ModifierSizing.insetsPadding and add no step of their own.
     */
    public static Modifier withInsets(Modifier modifier, Function1<Modifier, Modifier> insets) {
        return ModifierSizing.insetsPadding(modifier, insets);
    }

    public static Modifier windowInsetsPadding(Modifier modifier, Function1<Modifier, Modifier> insets) {
        return ModifierSizing.insetsPadding(modifier, insets);
    }

    public static Modifier insetsPadding(Modifier modifier, Function1<Modifier, Modifier> insets) {
        return ModifierSizing.insetsPadding(modifier, insets);
    }

    /** Modifier.drawBehind: the block draws behind the content. */
    public static Modifier drawBehind(Modifier modifier, Function1<DrawScope, Unit> onDraw) {
        return DrawModifierKt.drawBehind(modifier, onDraw);
    }

    /** The same with the block as the callers' Callback (DiffViewKt's BackgroundLambda). */
    public static Modifier drawBehind(Modifier modifier, Callback onDraw) {
        // Adapts a Callback to the Function1 that drawBehind expects. Each time the content draws,
        // the lambda runs the callback with the DrawScope and then returns Unit.INSTANCE, as the
        // Kotlin function type requires.
        return DrawModifierKt.drawBehind(modifier, scope -> {
            onDraw.invoke(scope);
            return Unit.INSTANCE;
        });
    }

    /**
     * FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment,
     * maxItemsInEachRow, maxLines, content) as the compiled callers pass it, with its changed bits and
     * default mask (a set bit: that argument takes its default).
     */
    public static void flowRow(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement,
            Alignment.Vertical itemVerticalAlignment, int maxItemsInEachRow, int maxLines, Function3 content, Composer composer, int changed, int mask) {
        // changed and mask pass through untouched, so the caller's bits must follow FlowRow's own
        // parameter order.
        FlowLayoutKt.FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines,
                content, composer, changed, mask);
    }

    /** Modifier.graphicsLayer(block): the block sets the layer's properties. */
    public static Modifier withLayer(Modifier modifier, Function1 block) {
        return androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }

    /** Modifier.layout(measure): the lambda measures and places the content. */
    public static Modifier withLayout(Modifier modifier, Function3 measure) {
        return androidx.compose.ui.layout.LayoutModifierKt.layout(modifier, measure);
    }

    public static void chipRow(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement,
            Alignment.Vertical itemVerticalAlignment, int maxItemsInEachRow, int maxLines, Function3 content, Composer composer, int changed, int mask) {
        // chipRow is flowRow under another name, and both end in FlowLayoutKt.FlowRow.
        flowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content, composer, changed, mask);
    }

    // --- kotlin-stdlib: list factories and index/count overflow errors

    public static List listOf(Object... items) {
        // listOf, listOfArray, listOfItems, of and listOfAll all wrap the array with asList. The
        // result is a fixed-size view, so writes to the array show through and add or remove
        // throws.
        return ArraysKt.asList(items);
    }

    public static List listOfArray(Object... items) {
        return ArraysKt.asList(items);
    }

    public static List listOfItems(Object... items) {
        return ArraysKt.asList(items);
    }

    public static List of(Object... items) {
        return ArraysKt.asList(items);
    }

    public static List listOfAll(Object[] items) {
        return ArraysKt.asList(items);
    }

    /**
     * Returns size minus one: 2 for a three-item list, and -1 for an empty list, which is no valid
     * index.
     */
    public static int lastIndex(List items) {
        return items.size() - 1;
    }

    /**
     * The three singleton factories each return an immutable one-element list. A null item gives a
     * list that holds null, unlike listOfNotNull.
     */
    public static List listOfSingle(Object item) {
        return Collections.singletonList(item);
    }

    public static List listOfOne(Object item) {
        return Collections.singletonList(item);
    }

    public static List singletonList(Object item) {
        return Collections.singletonList(item);
    }

    /**
     * A null item gives an empty list and any other item a one-element list; ofNullable does the
     * same.
     */
    public static List listOfNotNull(Object item) {
        return CollectionsKt.listOfNotNull(item);
    }

    public static List ofNullable(Object item) {
        return CollectionsKt.listOfNotNull(item);
    }

    /**
     * LinkedHashSet iterates in insertion order and ignores an add that repeats an element.
     */
    public static Set newSet() {
        return new LinkedHashSet();
    }

    /** A set built with newSet, read-only from here on. */
    public static Set freeze(Set set) {
        // unmodifiableSet returns a read-only view, not a copy. Adds made through the original set
        // still show, and mutation through the returned set throws UnsupportedOperationException.
        return java.util.Collections.unmodifiableSet(set);
    }

    /**
     * Kotlin's overflow errors: each of these calls throws ArithmeticException instead of
     * returning.
     */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    // --- the workspace page's floating preview: drawn above the chat
    public static final Anchor defaultAnchor = new Anchor(1.0F);

    public static Modifier withAnchor(Modifier modifier, Anchor anchor) {
        // Modifier.zIndex draws the element above siblings with a lower value, and the default is
        // 0.
        return androidx.compose.ui.ZIndexModifierKt.zIndex(modifier, anchor.zIndex);
    }

    // ProgramStatusContent's sheet column: its content at the top of the height it wraps
    public static final androidx.compose.ui.Alignment.Vertical topArrangement = androidx.compose.ui.Alignment.Companion.getTop();

    public static Modifier withArrangement(Modifier modifier, androidx.compose.ui.Alignment.Vertical alignment) {
        // With unbounded false, the content is measured at its own height within the incoming
        // limits. When more height is given, the alignment places it, which is the top for
        // topArrangement.
        return androidx.compose.foundation.layout.SizeKt.wrapContentHeight(modifier, alignment, false);
    }

    // the workspace screen's hosts, whose workspaces its swipe walks: the screen's one host
    public static List hostsOf(Object host) {
        // Returns an immutable one-element list, so nothing can be added to it later.
        return Collections.singletonList(host);
    }

    // AgentSearchUi.updateRecentSearches' list of the one query it puts first
    public static List listOfItem(Object item) {
        return Collections.singletonList(item);
    }
}
