package unnamed;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.Animatable;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** A holder that the compiled callers share across families, one section per family; the padding, clip and lambda forwarders it shares with ColumnKt are ColumnKt's. */
public class ModifierExtras extends ColumnKt {
    // --- layout
    public static ScrollState rememberScroll(Composer composer) {
        return ModifierSizing.rememberScroll(composer);
    }

    public static Modifier scroll(Modifier modifier, ScrollState state, boolean reverse, boolean vertical) {
        return ModifierSizing.scroll(modifier, state, reverse, vertical);
    }

    public static Modifier offset(Modifier modifier, float x, float y, int mask) {
        return OffsetModifiers.offset(modifier, x, y, mask);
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
