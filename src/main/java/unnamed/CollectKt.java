package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** A holder that the compiled callers share across families, one section per family. */
public class CollectKt {
    // --- layout
    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return ModifierSizing.border(modifier, width, color, shape);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ModifierSizing.materialize(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ModifierSizing.materialize(composer, modifier);
    }

    public static Modifier K(Composer composer, Modifier modifier) {
        return ModifierSizing.materialize(composer, modifier);
    }

    public static Modifier resolve(Composer composer, Modifier modifier) {
        return ModifierSizing.materialize(composer, modifier);
    }

    // --- material: IconButton(onClick, modifier, enabled, colors, interactionSource, content)
    public static void iconButton(Function0<Unit> onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int mask) {
        MaterialForwarders.iconButtonMasked(onClick, modifier, enabled, colors, interactionSource, content, composer, mask);
    }

    /** The same with its content as a remembered composable lambda (DiffViewKt.HunkHeader's menu button). */
    public static void iconButton(Function0<Unit> onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed, int mask) {
        MaterialForwarders.iconButtonMasked(onClick, modifier, enabled, colors, interactionSource, (Function2) content, composer, mask);
    }

    // --- the app's back icon, as the tournament header's button shows it
    public static androidx.compose.ui.graphics.vector.ImageVector backIcon() {
        return AppIcons.backIcon();
    }
}
