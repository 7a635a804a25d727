/*
 * Static forwarders for Compose layout helpers: rounding a float to an int, padding modifiers and
 * PaddingValues built through ModifierSizing, one shared ShapeBox around the rectangle shape, and
 * a remembered composable lambda. Each method hands its arguments on unchanged and returns the
 * delegate's result, and the class keeps no state but the l field.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Padding modifiers under their obfuscated names (foundation-layout Padding.kt), one section per family. */
public class bg3 {
    // --- math
    /** kotlin.math's roundToInt: a grid column's left edge on a whole pixel. */
    public static int C0(float value) {
        // Rounding is left entirely to MathUtils.roundToInt, with no clamping or checks here.
        return MathUtils.roundToInt(value);
    }

    // --- layout
    public static final ShapeBox l = new ShapeBox(RectangleShapeKt.getRectangleShape());

    /**
     * One value pads all four sides.
     */
    public static Modifier t0(Modifier modifier, float all) {
        return ModifierSizing.padding(modifier, all);
    }

    public static Modifier u0(Modifier modifier, float horizontal, float vertical) {
        return ModifierSizing.padding(modifier, horizontal, vertical);
    }

    /**
     * The mask reaches paddingSymmetric unchanged, so which arguments take their defaults is
     * decided there, not here.
     */
    public static Modifier v0(Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierSizing.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static Modifier w0(Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierSizing.padding(modifier, start, top, end, bottom);
    }

    /**
     * As with v0, the mask is read only by paddingEdges.
     */
    public static Modifier x0(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierSizing.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /**
     * G and H give PaddingValues objects, not Modifiers.
     */
    public static PaddingValues G(float all, int mask) {
        return ModifierSizing.values(all, mask);
    }

    public static PaddingValues H(float start, float top, float end, float bottom, int mask) {
        return ModifierSizing.paddingValues(start, top, end, bottom, mask);
    }

    // --- runtime: Updater.set, the node setters and the composable lambdas (Compose runtime family)

    public static ComposableLambda z0(int key, Object block, Composer composer) {
        // The key, block and composer all pass straight to ComposableLambdas.rememberLambda.
        return ComposableLambdas.rememberLambda(key, block, composer);
    }
}
