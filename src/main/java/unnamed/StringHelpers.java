package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A toString end that R8 outlined from the protocol models. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static String appendAndBuild(StringBuilder builder, Object... parts) {
        return BuilderHelpers.finish(builder, parts);
    }

    // --- runtime: Updater.set, the node setters and the composable lambdas (Compose runtime family)

    public static void setKeyHash(int hash, Composer composer, Function2<?, ?, Unit> setter, Composer composer2) {
        NodeUpdater.setKeyHash(hash, composer, setter, composer2);
    }
}
