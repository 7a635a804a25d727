package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Kotlin's empty map under the callers' name. */
public final class EmptyMap {
    public static final Map INSTANCE = MapsKt.emptyMap();
    public static final Map X = INSTANCE;

    private EmptyMap() {
    }
}
