package unnamed;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.Animatable;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** A holder that the compiled callers share across families, one section per family. */
public class ModifierExtras {
    // --- layout
    public static final Shape rectangleShape = RectangleShapeKt.getRectangleShape();

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ModifierSizing.clip(modifier, shape);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierSizing.padding(modifier, start, top, end, bottom);
    }

    public static Modifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierSizing.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingXY(Modifier modifier, float horizontal, float vertical) {
        return ModifierSizing.padding(modifier, horizontal, vertical);
    }

    public static ScrollState rememberScroll(Composer composer) {
        return ModifierSizing.rememberScroll(composer);
    }

    public static Modifier scroll(Modifier modifier, ScrollState state, boolean reverse, boolean vertical) {
        return ModifierSizing.scroll(modifier, state, reverse, vertical);
    }

    // --- runtime: Updater.set, the node setters and the composable lambdas (Compose runtime family)

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }

    // --- interaction
    public static Modifier selectable(Modifier modifier, boolean selected, boolean enabled, ClickableState role, Function0<Unit> onClick, int mask) {
        return InteractionForwarders.selectableMasked(modifier, selected, enabled, role, onClick, mask);
    }

    // --- animation
    public static Animatable<Float, AnimationVector1D> animatable(float initialValue) {
        return AnimationForwarders.animatable(initialValue);
    }
}
