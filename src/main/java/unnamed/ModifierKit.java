/*
 * Static forwarders that hand border, materialize, padding, composable-lambda and back-icon
 * requests to ModifierSizing, ComposableLambdas and AppIcons, and return their results as given.
 * Extending ColumnKt makes its inherited static members reachable through this class too. No state
 * is kept, so calls may come in any order.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** A holder that the compiled callers share across families, one section per family; the padding, clip and lambda forwarders it shares with ColumnKt are ColumnKt's. */
public class ModifierKit extends ColumnKt {
    // --- layout
    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return ModifierSizing.border(modifier, width, color, shape);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ModifierSizing.materialize(composer, modifier);
    }

    public static Modifier padSides(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierSizing.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static Modifier padSymmetric(Modifier modifier, float horizontal, float vertical) {
        // Passes a mask of 0, where padSymmetricMasked below forwards the caller's mask; otherwise
        // the two calls match.
        return ModifierSizing.paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    public static Modifier padSymmetricMasked(Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierSizing.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static Modifier padAll(Modifier modifier, float all) {
        return ModifierSizing.padding(modifier, all);
    }

    public static Modifier paddingValues(Modifier modifier, float all) {
        // Makes the same call as padAll: despite its name it returns a Modifier with one uniform
        // padding, not a PaddingValues.
        return ModifierSizing.padding(modifier, all);
    }

    // --- runtime: Updater.set, the node setters and the composable lambdas (Compose runtime family)

    public static ComposableLambdaImpl composableBlock(int key, Object block, Composer composer) {
        // The cast narrows rememberLambda's ComposableLambda to ComposableLambdaImpl, and any
        // other implementation would throw ClassCastException here; rememberBlock below returns
        // the same value uncast.
        return (ComposableLambdaImpl) ComposableLambdas.rememberLambda(key, block, composer);
    }

    public static ComposableLambda rememberBlock(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }

    // --- graphics: icons
    public static androidx.compose.ui.graphics.vector.ImageVector backIcon() {
        return AppIcons.backIcon();
    }
}
