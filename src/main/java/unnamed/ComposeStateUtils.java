package unnamed;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** A holder that the compiled callers share across families, one section per family. */
public class ComposeStateUtils {
    // --- colours (the line run page: LineCards), packed as Color packs an sRGB colour
    /** Color(Int): an ARGB int. */
    public static long colorFromArgb(int argb) {
        return ((long) argb) << 32;
    }

    /** Color(Long): the low 32 bits an ARGB value. */
    public static long colorFromLong(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    // --- layout
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ModifierSizing.background(modifier, color, shape);
    }

    /** Modifier.background(brush): the brush painted over the element's bounds. */
    public static Modifier drawBrush(Modifier modifier, androidx.compose.ui.graphics.Brush brush) {
        return androidx.compose.foundation.BackgroundKt.background(modifier, brush,
                androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F);
    }

    // --- runtime: effects and the coroutine scope of a composition (Compose runtime family)

    /** What rememberCoroutineScope remembers: the callers remember it themselves. */
    public static CoroutineScope createCompositionScope(Composer composer) {
        return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
    }

    public static void launchedEffect(Object block, Composer composer, Object key) {
        States.launchedEffect(block, composer, key);
    }

    public static void launchedEffect(Object key1, Object key2, Object block, Composer composer) {
        States.launchedEffect(key1, key2, block, composer);
    }

    /** rememberCoroutineScope's scope as its one caller (WorkspaceScreen) remembers it itself: made, not remembered again. */
    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        return createCompositionScope(composer);
    }

    public static void runEffect(Object block, Composer composer, Object key) {
        States.effect(key, block, composer);
    }

    // --- colours (DiffViewKt's palette): an ARGB int, or the same as a long, as a packed Color
    public static long argb(int argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    public static long argbFromLong(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    /** What a program group's panel (IconsKt.ProgramStatusSection) remembers as its coroutine scope. */
    public static CoroutineScope createScope(Composer composer) {
        return createCompositionScope(composer);
    }
}
