/*
 * Wraps a map as a ButtonToneSpec; the constructor throws NullPointerException for a null map.
 */
package unnamed;

import java.util.Map;

public final class MapHolder implements ButtonToneSpec {
    public final Map map;

    public MapHolder(Map map) {
        map.getClass();
        this.map = map;
    }
}
