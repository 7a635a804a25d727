/*
 * Gives compiled Compose callers static forwarders, grouped by family, to ModifierSizing,
 * ComposeFunctions, ComposableLambdas, NodeUpdater, SuspensionKt and AppIcons, each returning what
 * its target returns. The padding overloads under many names reach a few targets: the masked
 * two-value ones reach ModifierSizing.paddingSymmetric and the masked four-side ones reach
 * ModifierSizing.paddingEdges, so changing a target changes every alias at once. The only value
 * computed here is the five-float paddingValues, which builds a PaddingSpec itself. The shared
 * state is the three shape constants, all read from RectangleShapeKt.getRectangleShape().
 */
package unnamed;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** A holder that the compiled callers share across families, one section per family; the padding and lambda forwarders it shares with ColumnKt are ColumnKt's. */
public class ComposeUtils extends ColumnKt {
    // --- layout: padding (foundation-layout), the background's default shape, materialize and clip
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();
    /**
     * Same rectangle shape as RECTANGLE, under the name some callers use.
     */
    public static final Shape RectangleShape = RectangleShapeKt.getRectangleShape();
    public static final Shape RECTANGLE_SHAPE = RectangleShapeKt.getRectangleShape();

    /**
     * One value for all four sides, with no mask.
     */
    public static Modifier padding(Modifier modifier, float all) {
        return ModifierSizing.padding(modifier, all);
    }

    /**
     * Masked symmetric padding; paddingAxes, paddingDefaults, paddingSymmetricWithMask,
     * paddingWithDefaults, paddingXYDefault and symmetricPadding below forward the same four
     * arguments to the same method.
     */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierSizing.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingAxes(Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierSizing.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierSizing.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /**
     * Per-side padding with a mask; paddingOf, paddingSidesWithDefaults and paddingStartEnd are
     * identical forwarders.
     */
    public static Modifier paddingDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierSizing.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingOf(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierSizing.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingSidesWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierSizing.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingStartEnd(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierSizing.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /**
     * With no mask this reaches ModifierSizing.padding, not paddingSymmetric like the masked
     * overloads.
     */
    public static Modifier paddingSymmetricDefaults(Modifier modifier, float horizontal, float vertical) {
        return ModifierSizing.padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingSymmetricWithMask(Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierSizing.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingValues(Modifier modifier, PaddingValues values) {
        return ModifierSizing.padding(modifier, values);
    }

    /** Content padding in dp, a masked side (bits 1, 2, 4, 8: start, top, end, bottom) 0; ApprovalItem reads it as a PaddingSpec. */
    public static PaddingSpec paddingValues(float start, float top, float end, float bottom, int mask) {
        // Each set bit zeroes only its own side, so paddingValues(8, 4, 8, 4, 5) gives
        // PaddingSpec(0, 4, 0, 4), and mask 0 keeps all four values.
        return new PaddingSpec((mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }

    public static Modifier paddingWithDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierSizing.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingXYDefault(Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierSizing.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static Modifier symmetricPadding(Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierSizing.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /**
     * Passes the composer first, then the modifier, to ModifierSizing.
     */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ModifierSizing.materializeModifier(composer, modifier);
    }

    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return ModifierSizing.border(modifier, width, color, shape);
    }

    // --- runtime: Updater.set, the node setters and the composable lambdas (Compose runtime family)

    public static ComposableSlot composableSlot(int key, Object block, Composer composer) {
        // Wraps the same remembered lambda that rememberComposableLambda returns in a
        // ComposableSlot.
        return new ComposableSlot(ComposableLambdas.rememberLambda(key, block, composer));
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }

    /**
     * setKeyHash below forwards the same four arguments to the same NodeUpdater method.
     */
    public static void setCompositeKeyHash(int hash, Composer composer, Function2<?, ?, Unit> setter, Composer composer2) {
        NodeUpdater.setKeyHash(hash, composer, setter, composer2);
    }

    public static void setKeyHash(int hash, Composer composer, Function2<?, ?, Unit> setter, Composer composer2) {
        NodeUpdater.setKeyHash(hash, composer, setter, composer2);
    }

    // --- interaction: PointerInputScope.awaitEachGesture(block), the continuation last
    public static Object awaitEachGesture(PointerInputScope scope, Function2 block, Continuation continuation) {
        // Arguments keep their order, with the continuation last, and the result is passed back
        // unchanged.
        return SuspensionKt.awaitEachGestureOf(scope, block, continuation);
    }

    // --- the search's sections (SearchResultsContent): a remembered composable lambda, and paddings in dp
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        // Same target and arguments as rememberComposableLambda, under the name the search
        // sections call.
        return ComposableLambdas.rememberLambda(key, block, composer);
    }

    /**
     * Goes through this class's one-value padding, so it ends in ModifierSizing.padding.
     */
    public static Modifier paddingAll(Modifier modifier, float all) {
        return padding(modifier, all);
    }

    /**
     * Without a mask this reaches ComposeFunctions.paddingEach, not ModifierSizing.paddingEdges
     * like the masked five-float overloads.
     */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return ComposeFunctions.paddingEach(modifier, start, top, end, bottom);
    }

    /** The back arrow (AppIcons.backIcon) under the name ComposableContent2's variant 7 calls it by. */
    public static androidx.compose.ui.graphics.vector.ImageVector backIcon() {
        // Returns whatever AppIcons.backIcon returns.
        return AppIcons.backIcon();
    }
}
