package unnamed;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;

import java.util.Map;

public final class AnimationHolder {
    public MutableIntState fromState;
    public MutableIntState toState;

    /**
     * Bit 2 of i decides whether a fade-out spec is built; without it fadeOut stays null.
     */
    public static Modifier create(AnimationHolder holder, int i) {
        FloatSpec fadeIn = ImageKt.floatSpec(0.0f, 400.0f, null, 5);
        Map tools = EmptyMap.INSTANCE;
        // The placement spec takes a packed offset holding 1 in both its upper and lower 32 bits.
        FloatSpec placement = ImageKt.floatSpec(0.0f, 400.0f, new PackedIntOffset(4294967297L), 1);
        FloatSpec fadeOut = (i & 4) != 0 ? ImageKt.floatSpec(0.0f, 400.0f, null, 5) : null;
        holder.getClass();
        return new LazyLayoutAnimateItemElement(fadeIn, placement, fadeOut);
    }
}
