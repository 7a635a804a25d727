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

    /** What rememberCoroutineScope remembers (the caller remembers it): the composition's scope, cancelled when forgotten. */
    public static CoroutineScope createCoroutineScope(Composer composer) {
        return new UiScope(ComposeStateUtils.createCompositionScope(composer));
    }

    // --- graphics: packed colours
    public static int toArgb(long color) {
        return ColorConversions.toArgb(color);
    }

    /** The colour halfway between two packed colours. */
    public static long blend(long first, long second) {
        return Color2.lerp(first, second, 0.5F);
    }

    public static void launchedEffect(Object key1, Object key2, Object block, Composer composer) {
        States.launchedEffect(key1, key2, block, composer);
    }
}
