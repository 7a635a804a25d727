package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** An obfuscated holder of the compiled callers (its background, colour and other effects are called by their own names). */
public class dl4 {
    // --- runtime: the effect of three keys (a Function2 block launches, a Function1 one is disposable; see States)
    public static void t(Object key1, Object key2, Object key3, Object block, Composer composer) {
        if (block instanceof Function2) {
            EffectsKt.LaunchedEffect(key1, key2, key3, (Function2) block, composer, 0);
        } else {
            EffectsKt.DisposableEffect(key1, key2, key3, (Function1) block, composer, 0);
        }
    }
}
