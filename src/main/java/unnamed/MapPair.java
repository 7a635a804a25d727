/*
 * Holds two maps for a ButtonToneSpec; each getClass call makes a null argument throw
 * NullPointerException.
 */
package unnamed;

import java.util.Map;

public final class MapPair implements ButtonToneSpec {
    public final Map firstMap;
    public final Map secondMap;

    public MapPair(Map map, Map map2) {
        map.getClass();
        map2.getClass();
        this.firstMap = map;
        this.secondMap = map2;
    }
}
