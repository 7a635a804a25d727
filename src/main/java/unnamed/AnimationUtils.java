package unnamed;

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
    public static Animated animatable(float initialValue) {
        return new Animated(initialValue);
    }
}
