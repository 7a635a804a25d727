package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Toggleable and IconButton under their obfuscated name, one section per family. */
public class vr4 {
    // --- interaction: Modifier.toggleable(value, enabled, role, onValueChange) with its defaults mask
    public static Modifier W(Modifier modifier, boolean value, boolean enabled, ClickableState role, Function1 onValueChange, int mask) {
        return InteractionForwarders.toggleableMasked(modifier, value, enabled, role, checked -> {
            onValueChange.invoke(checked);
            return Unit.INSTANCE;
        }, mask);
    }

    // --- material: IconButton(onClick, modifier, enabled, colors, interactionSource, content)
    public static void f(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int mask) {
        MaterialForwarders.iconButtonMasked(onClick, modifier, enabled, colors, interactionSource, content, composer, mask);
    }
}
