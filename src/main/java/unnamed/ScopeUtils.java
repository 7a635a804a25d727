package unnamed;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** A holder that the compiled callers share across families, one section per family. */
public class ScopeUtils {
    // --- layout
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ModifierSizing.background(modifier, color, shape);
    }

    // --- runtime: effects and the coroutine scope of a composition (Compose runtime family)

    public static CoroutineScope createCoroutineScope(Composer composer) {
        return States.rememberCoroutineScope(composer);
    }

    public static void launchedEffect(Object key1, Object key2, Object block, Composer composer) {
        States.launchedEffect(key1, key2, block, composer);
    }
}
