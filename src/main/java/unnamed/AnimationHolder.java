/*
 * Builds the animateItem modifier for a lazy list item. It makes a fade-in spec and a placement
 * spec with ImageKt.floatSpec, and adds a fade-out spec only when bit 4 of the flags is set.
 * itemModifier forwards to create unchanged.
 */
package unnamed;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;

import java.util.Map;

public final class AnimationHolder {
    public MutableIntState fromState;
    public MutableIntState toState;

    public static Modifier create(LazyItemScope holder, int i) {
        SpringSpec fadeIn = ImageKt.floatSpec(0.0f, 400.0f, null, 5);
        Map tools = EmptyMap.INSTANCE;
        SpringSpec placement = ImageKt.floatSpec(0.0f, 400.0f, AnimationHelpers.intOffset(4294967297L), 1);
        // With bit 4 clear, for example i = 0, fadeOut stays null and goes to animateItem as null.
        SpringSpec fadeOut = (i & 4) != 0 ? ImageKt.floatSpec(0.0f, 400.0f, null, 5) : null;
        holder.getClass();
        return holder.animateItem(Modifier.Companion, fadeIn, placement, fadeOut);
    }

    /** The same item animation under the name the approval list uses. */
    public static Modifier itemModifier(LazyItemScope holder, int i) {
        return create(holder, i);
    }
}
