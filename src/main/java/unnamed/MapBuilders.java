package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Kotlin's map functions under the callers' name. */
public final class MapBuilders {
    private MapBuilders() {
    }

    public static Map toMap(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }
}
