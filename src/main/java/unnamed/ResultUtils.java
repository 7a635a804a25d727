package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

/** String steps that R8 outlined, under the callers' names: the parts are joined in order. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** A failed result as a suspend body reads it (what throwOnFailure throws): kotlin's createFailure, for CoroutineBlock. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static String concat(Object... parts) {
        return BuilderHelpers.startBuilder(parts).toString();
    }

    // --- layout: Spacer steps
    public static void spacer(Composer composer, Modifier modifier) {
        ModifierSizing.spacer(composer, modifier);
    }

    public static void space(Composer composer, Modifier modifier) {
        ModifierSizing.spacer(composer, modifier);
    }


    // --- runtime: Updater.set, the node setters and the composable lambdas (Compose runtime family)

    public static void updateCompositeKeyHash(int hash, Composer composer, Function2<?, ?, Unit> setter, Composer composer2) {
        NodeUpdater.setKeyHash(hash, composer, setter, composer2);
    }
}
