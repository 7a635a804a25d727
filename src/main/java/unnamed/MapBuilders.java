package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's map functions under the callers' name. */
public final class MapBuilders {
    private MapBuilders() {
    }

    public static Map toMap(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static Map plus(Map map, Map more) {
        return MapsKt.plus(map, more);
    }

    /** The value under key; a missing key throws NoSuchElementException (getValue). */
    public static Object lookup(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }
}
