package unnamed;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** A holder that the compiled callers share across families, one section per family. */
public class ModifierBuilders {
    // --- layout
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ModifierSizing.background(modifier, color, shape);
    }

    // --- runtime: effects and the coroutine scope of a composition (Compose runtime family)

    public static void launchedEffect(Object block, Composer composer, Object key) {
        States.launchedEffect(block, composer, key);
    }
}
