package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;

/** Background under its obfuscated name (foundation Background.kt), one section per family. */
public class dl4 {
    // --- layout
    public static Modifier G(Modifier modifier, long color, Shape shape) {
        return ModifierSizing.background(modifier, color, shape);
    }

    // Color(argb) as a packed colour long
    public static long c(int argb) {
        return ColorKt.Color(argb);
    }

    public static long d(long argb) {
        return ColorKt.Color(argb);
    }

    // the packed colour as an ARGB int
    public static int q0(long color) {
        return ColorConversions.toArgb(color);
    }

    // --- runtime: the effects, each as the compiled callers order its arguments (a Function2 block
    // launches, a Function1 one is disposable; see States)
    public static void i(Object key, Object block, Composer composer) {
        States.effect(key, block, composer);
    }

    public static void s(Object block, Composer composer, Object key) {
        States.effect(key, block, composer);
    }

    public static void j(Object key1, Object key2, Object block, Composer composer) {
        States.launchedEffect(key1, key2, block, composer);
    }

    public static void u(Object key1, Object key2, Object block, Composer composer) {
        States.launchedEffect(key1, key2, block, composer);
    }

    public static void t(Object key1, Object key2, Object key3, Object block, Composer composer) {
        if (block instanceof Function2) {
            EffectsKt.LaunchedEffect(key1, key2, key3, (Function2) block, composer, 0);
        } else {
            EffectsKt.DisposableEffect(key1, key2, key3, (Function1) block, composer, 0);
        }
    }

    public static void y(Function0 block, Composer composer) {
        States.sideEffect(block, composer);
    }
}
