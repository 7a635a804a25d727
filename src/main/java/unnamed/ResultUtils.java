package unnamed;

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
}
