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

    /** Modifier.layout with a compiled measure block (the hold button's fill). */
    public static Modifier layout(Modifier modifier, kotlin.jvm.functions.Function3 measure) {
        return androidx.compose.ui.layout.LayoutModifierKt.layout(modifier, measure);
    }

    // --- graphics

    /** Color(argb) as the packed value the compiled callers hold. */
    public static long color(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    // --- runtime: effects and the coroutine scope of a composition (Compose runtime family)

    public static void launchedEffect(Object block, Composer composer, Object key) {
        States.launchedEffect(block, composer, key);
    }
}
