package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** A holder that the compiled callers share across families, one section per family; the padding and lambda forwarders it shares with ColumnKt are ColumnKt's. */
public class ModifierHelpers extends ColumnKt {
    // --- layout
    public static void Spacer(Modifier modifier, Composer composer, int changed) {
        ModifierSizing.spacer(composer, modifier);
    }

    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return ModifierSizing.border(modifier, width, color, shape);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ModifierSizing.materialize(composer, modifier);
    }

    public static Modifier padding(Modifier modifier, float all) {
        return ModifierSizing.padding(modifier, all);
    }

    public static Modifier paddingDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierSizing.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingXYDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierSizing.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    // --- runtime: Updater.set, the node setters and the composable lambdas (Compose runtime family)

    // --- interaction: toggleable(value, enabled, role, onValueChange)
    public static Modifier toggleable(Modifier modifier, boolean value, boolean enabled, ClickableState role, Function1<? super Boolean, Unit> onValueChange, int mask) {
        return InteractionForwarders.toggleableMasked(modifier, value, enabled, role, onValueChange, mask);
    }

    // --- material: IconButton(onClick, modifier, enabled, colors, interactionSource, content)
    public static void iconButton(Function0<Unit> onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int mask) {
        MaterialForwarders.iconButtonMasked(onClick, modifier, enabled, colors, interactionSource, content, composer, mask);
    }
}
