package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** materialize, border, background and measure-policy forwarders under the callers' name, one section per family. */
public class BackgroundKt extends ModifierSizing {

    // --- runtime: Updater.set, the node setters and the composable lambdas (Compose runtime family)

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }
}
