/*
 * Static forwarders grouped by family, holding no state beyond four constants set once when the
 * class initializes. The many padding names collapse onto five ModifierSizing targets: padding
 * with one value, with a horizontal and vertical pair, or with four sides, plus the masked forms
 * paddingSymmetric and paddingEdges, which receive the mask untouched. Column measure policies go
 * through ColumnMeasurePolicies to BoxMeasurePolicies. The end-then-spacer helpers go to
 * ModifierSizing, content invocation goes to RowKt, and each composable-lambda name goes to
 * ComposableLambdas.rememberLambda. Members inherited from bg3 stay reachable through this class
 * name.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** A holder that the compiled callers share across families, one section per family; bg3's obfuscated padding names (l, u0, v0, x0, ...) are inherited. */
public class ColumnKt extends bg3 {
    // --- graphics: a pixel measure rounded as Kotlin's roundToInt (MultiActionInvoker's aligned fade)
    public static int roundToInt(float value) {
        // Ties round toward positive infinity, so 2.5f gives 3 and -2.5f gives -2. Values past the
        // int range clamp to Integer.MAX_VALUE or Integer.MIN_VALUE, and NaN throws
        // IllegalArgumentException.
        return kotlin.math.MathKt.roundToInt(value);
    }

    // --- layout: padding (foundation-layout), the background's default shape, materialize and clip
    public static final Shape rectangleShape = RectangleShapeKt.getRectangleShape();
    /**
     * Unlike its neighbours, this is the Rectangle singleton rather than a Compose Shape read from
     * RectangleShapeKt, so its declared type limits which overloads it can be passed to.
     */
    public static final Rectangle rectangle = Rectangle.INSTANCE;
    /**
     * Static finals initialize in declaration order when the class loads. defaultShape and
     * edgeShape are each read from RectangleShapeKt after rectangleShape, and callers may use any
     * of the three names for the rectangular shape.
     */
    public static final Shape defaultShape = RectangleShapeKt.getRectangleShape();
    public static final Shape edgeShape = RectangleShapeKt.getRectangleShape();

    /**
     * The horizontal value comes first, then the vertical one, both passed unchanged to
     * ModifierSizing.padding's two-value overload. paddingAxes, paddingHV, paddingPair, paddingXY,
     * symmetricPadding and the three-float paddingSymmetric and paddingHorizontal make this same
     * call.
     */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return ModifierSizing.padding(modifier, horizontal, vertical);
    }

    /**
     * This is the masked four-side form, with the mask handed as is to
     * ModifierSizing.paddingEdges. The same-named padding without the trailing int calls the
     * unmasked four-side overload instead, so dropping the mask argument changes the target.
     */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierSizing.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /**
     * A single value covers all four sides, and padded further down makes the identical call.
     */
    public static Modifier paddingAll(Modifier modifier, float all) {
        return ModifierSizing.padding(modifier, all);
    }

    public static Modifier paddingAxes(Modifier modifier, float horizontal, float vertical) {
        return ModifierSizing.padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingDefault(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierSizing.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /**
     * Four sides in start, top, end, bottom order with no mask. paddingLTRB, paddingSides and the
     * unmasked padding make the same call, so a value set such as (8, 4, 8, 0) reaches
     * ModifierSizing unchanged.
     */
    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierSizing.padding(modifier, start, top, end, bottom);
    }

    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierSizing.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingEachDefault(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierSizing.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierSizing.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingFromFloats(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierSizing.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingHV(Modifier modifier, float horizontal, float vertical) {
        return ModifierSizing.padding(modifier, horizontal, vertical);
    }

    /**
     * Both axes are forwarded here whatever the name says, while the overload with a trailing int
     * goes to paddingSymmetric instead.
     */
    public static Modifier paddingHorizontal(Modifier modifier, float horizontal, float vertical) {
        return ModifierSizing.padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingLTRB(Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierSizing.padding(modifier, start, top, end, bottom);
    }

    /**
     * Two values plus a mask go to ModifierSizing.paddingSymmetric, horizontal first.
     * paddingSymmetric with a mask, paddingSymmetricDefault, paddingSymmetricDefaults,
     * paddingTopBottom, paddingWithDefault, symmetricPaddingDefaults and the four-argument
     * paddingHorizontal make this same call.
     */
    public static Modifier paddingOffset(Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierSizing.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingPair(Modifier modifier, float horizontal, float vertical) {
        return ModifierSizing.padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierSizing.padding(modifier, start, top, end, bottom);
    }

    /**
     * Each method here taking four floats and an int reaches ModifierSizing.paddingEdges with its
     * arguments in the order received, whatever suffix its name carries.
     */
    public static Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierSizing.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingSidesMasked(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierSizing.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return ModifierSizing.padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierSizing.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingSymmetricDefault(Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierSizing.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /**
     * The horizontal value is still the first float here; the name does not change the argument
     * order.
     */
    public static Modifier paddingTopBottom(Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierSizing.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingValues(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierSizing.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingWithDefault(Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierSizing.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierSizing.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingWithMask(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierSizing.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingXY(Modifier modifier, float horizontal, float vertical) {
        return ModifierSizing.padding(modifier, horizontal, vertical);
    }


    public static Modifier withPadding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierSizing.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierSizing.padding(modifier, start, top, end, bottom);
    }

    public static Modifier paddingHorizontal(Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierSizing.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingSymmetricDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierSizing.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static Modifier sidePadding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierSizing.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static Modifier symmetricPadding(Modifier modifier, float horizontal, float vertical) {
        return ModifierSizing.padding(modifier, horizontal, vertical);
    }

    public static Modifier symmetricPaddingDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierSizing.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /**
     * Compose modifiers are immutable, so this and every helper here returns a new chain. A caller
     * that ignores the result keeps its old modifier.
     */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return ModifierSizing.clip(modifier, shape);
    }

    public static Modifier background(Modifier modifier, Brush brush) {
        // The brush overload always pairs the brush with the rectangle shape. A shaped fill goes
        // another way, such as ColorKeysHelper.background with a packed colour and a shape.
        return ModifierSizing.background(modifier, brush, RectangleShapeKt.getRectangleShape());
    }

    public static Modifier graphicsLayer(Modifier modifier, Function1<? super GraphicsLayerScope, Unit> block) {
        // Goes straight to Compose's graphicsLayer; block runs with the layer scope, where
        // properties such as alpha, scale or translation are set.
        return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }

    /**
     * Starts from Modifier.Companion, the empty chain, so the result holds only the size. Combine
     * it with then() to keep other elements.
     */
    public static Modifier size(float size) {
        return ModifierSizing.size(Modifier.Companion, size);
    }

    /**
     * Takes two hops: ColumnMeasurePolicies forwards these same four arguments to
     * BoxMeasurePolicies.columnMeasurePolicy, with changed passed through untouched.
     */
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnMeasurePolicies.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    // the end of the node (or group) the caller opened, then a height gap below it in the column
    public static void endNodeWithSpacer(Composer composer, boolean node, Modifier modifier, float size, Composer spacerComposer) {
        ModifierSizing.endThenHeightSpacer(composer, node, modifier, size, spacerComposer);
    }

    /**
     * Makes the identical call to endNodeWithSpacer above, with composer and spacerComposer still
     * passed as separate arguments.
     */
    public static void endAndSpace(Composer composer, boolean node, Modifier modifier, float size, Composer spacerComposer) {
        ModifierSizing.endThenHeightSpacer(composer, node, modifier, size, spacerComposer);
    }

    // the caller's content slot invoked with its changed bits, then the end of the node (or group) it sits in
    public static void invokeContentAndEnd(int changed, Function2<? super Composer, ? super Integer, ?> content, Composer composer, boolean node) {
        // The arguments reach RowKt.wrapContent in the order received: changed, content, composer,
        // node.
        RowKt.wrapContent(changed, content, composer, node);
    }

    /**
     * Makes the same call as paddingAll. The fully qualified Modifier is the same androidx type
     * imported above.
     */
    public static androidx.compose.ui.Modifier padded(androidx.compose.ui.Modifier modifier, float all) {
        return ModifierSizing.padding(modifier, all);
    }

    // --- runtime: Updater.set, the node setters and the composable lambdas (Compose runtime family)

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        // composableLambda, rememberLambda and rememberBox are one call under three names,
        // forwarding key, block and composer in that order. block is an untyped Object here, so
        // any check of its type happens only inside ComposableLambdas.
        return ComposableLambdas.rememberLambda(key, block, composer);
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }

    public static ComposableLambda rememberBox(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }
}
