package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Clip and scroll under their obfuscated names, one section per family. */
public class mk6 {
    // --- layout
    public static Modifier m(Modifier modifier, Shape shape) {
        return ModifierSizing.clip(modifier, shape);
    }

    public static ScrollState R(Composer composer) {
        return ModifierSizing.rememberScroll(composer);
    }

    public static Modifier S(Modifier modifier, ScrollState state, boolean reverse, boolean vertical) {
        return ModifierSizing.scroll(modifier, state, reverse, vertical);
    }
}
