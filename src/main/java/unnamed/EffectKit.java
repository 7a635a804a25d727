package unnamed;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** A holder that the compiled callers share across families, one section per family. */
public class EffectKit {
    // --- layout
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ModifierSizing.background(modifier, color, shape);
    }

    // --- runtime: effects and the coroutine scope of a composition (Compose runtime family)

    public static void disposableEffect(Object key, Object block, Composer composer) {
        States.effect(key, block, composer);
    }

    public static CoroutineScope rememberScope(Composer composer) {
        return States.rememberCoroutineScope(composer);
    }

    public static void sideEffect(Function0 block, Composer composer) {
        States.sideEffect(block, composer);
    }
}
