package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * rememberComposableLambda(key, tracked = true, block) under the names the compiled callers use
 * (Compose runtime family; Java, as the real one is a composable that Kotlin can't hand a
 * Composer to).
 */
public class ComposableLambdas {
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        // A compiled content of arity three under the app's own function type (t32, its body c) is run as the
        // Function3 the runtime's lambda invokes.
        if (block instanceof t32 && !(block instanceof kotlin.jvm.functions.Function3)) {
            t32 body = (t32) block;
            block = (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) body::c;
        }
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }

    public static ComposableLambda create(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }
}
