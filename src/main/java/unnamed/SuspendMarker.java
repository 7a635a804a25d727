package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The marker that a suspending call returns when it suspends, under the callers' name. */
public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarker() {
    }
}
