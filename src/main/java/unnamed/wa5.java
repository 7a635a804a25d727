package unnamed;

import androidx.compose.ui.Modifier;

/** Size modifiers under their obfuscated names (foundation-layout Size.kt), one section per family. */
public class wa5 {
    // --- layout
    public static final Modifier c = ModifierSizing.fillWidth;

    public static Modifier c(Modifier modifier, float fraction) {
        return ModifierSizing.fillMaxWidth(modifier, fraction);
    }

    public static Modifier i(Modifier modifier, float size) {
        return ModifierSizing.size(modifier, size);
    }

    public static Modifier e(Modifier modifier, float height) {
        return ModifierSizing.height(modifier, height);
    }

    public static Modifier m(Modifier modifier, float width) {
        return ModifierSizing.width(modifier, width);
    }

    public static Modifier g(Modifier modifier, float min, float max, int mask) {
        return ModifierSizing.heightIn(modifier, min, max, mask);
    }
}
