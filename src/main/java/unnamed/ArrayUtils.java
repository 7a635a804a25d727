package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

/** Kotlin's array functions under the callers' name. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List filterNotNull(Object[] items) {
        return ArraysKt.filterNotNull(items);
    }
}
