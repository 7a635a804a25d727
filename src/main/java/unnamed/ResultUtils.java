package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.ResultKt;

/** String steps that R8 outlined, under the callers' names: the parts are joined in order. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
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
}
