package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Background under its obfuscated name (foundation Background.kt), one section per family. */
public class dl4 {
    // --- layout
    public static Modifier G(Modifier modifier, long color, Shape shape) {
        return ModifierSizing.background(modifier, color, shape);
    }
}
