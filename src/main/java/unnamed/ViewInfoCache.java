/*
 * Holds a constant null empty token and creates a weak hash map when the class loads.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class ViewInfoCache {
    public static final Object EMPTY_TOKEN = null;

    static {
        new WeakHashMap<>(0);
    }
}
