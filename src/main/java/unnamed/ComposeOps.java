package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Shape;

/** A holder that the compiled callers share across families, one section per family. */
public class ComposeOps {
    // --- layout
    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return ModifierSizing.border(modifier, width, color, shape);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ModifierSizing.materialize(composer, modifier);
    }

    // --- interaction: the callers' selectable takes a (Boolean) -> Unit, so it is Modifier.toggleable
    public static Modifier selectable(Modifier modifier, boolean value, boolean enabled, ClickableState role, Function1<? super Boolean, Unit> onValueChange, int mask) {
        return InteractionForwarders.toggleableMasked(modifier, value, enabled, role, onValueChange, mask);
    }

    // --- graphics: a computer card's mark for a computer that is no laptop (ComposeLambda3's default kind; the art is missing: the remote host's placeholder)
    public static androidx.compose.ui.graphics.vector.ImageVector serverIcon() {
        return AppIcons.remoteHost;
    }
}
