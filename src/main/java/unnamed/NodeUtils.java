package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** A holder that the compiled callers share across families, one section per family. */
public class NodeUtils {
    /** The back arrow of the line run page's header. */
    public static androidx.compose.ui.graphics.vector.ImageVector backArrowIcon() {
        return AppIcons.backIcon();
    }

    // --- layout
    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return ModifierSizing.border(modifier, width, color, shape);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ModifierSizing.materialize(composer, modifier);
    }
}
