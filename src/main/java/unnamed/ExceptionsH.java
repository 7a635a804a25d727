/*
 * Rethrows the exception held in a Kotlin Result's boxed value, and does nothing when the value is
 * a success.
 */
package unnamed;

import kotlin.ResultKt;

public final class ExceptionsH {
    private ExceptionsH() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
