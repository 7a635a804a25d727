package unnamed;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.Animatable;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A holder that the compiled callers share across families, one section per family. */
public class AnimationUtils {
    // --- interaction
    public static Modifier selectable(Modifier modifier, boolean selected, boolean enabled, ClickableState role, Function0<Unit> onClick, int mask) {
        return InteractionForwarders.selectableMasked(modifier, selected, enabled, role, onClick, mask);
    }

    // --- animation
    public static Animatable<Float, AnimationVector1D> animatable(float initialValue) {
        return AnimationForwarders.animatable(initialValue);
    }
}
