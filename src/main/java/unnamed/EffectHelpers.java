package unnamed;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** A holder that the compiled callers share across families, one section per family. */
public class EffectHelpers {
    // --- layout
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ModifierSizing.background(modifier, color, shape);
    }

    // --- runtime: effects and the coroutine scope of a composition (Compose runtime family)

    public static void effect(Object block, Composer composer, Object key) {
        States.effect(block, composer, key);
    }

    public static void launchedEffect(Object block, Composer composer, Object key) {
        States.launchedEffect(block, composer, key);
    }

    public static void launchedEffect2(Object key1, Object key2, Object block, Composer composer) {
        States.launchedEffect(key1, key2, block, composer);
    }
}
