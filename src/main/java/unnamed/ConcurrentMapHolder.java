/*
 * Wraps a single ConcurrentHashMap, created empty when the holder is built.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMapHolder {
    public final ConcurrentHashMap map;

    public ConcurrentMapHolder() {
        this.map = new ConcurrentHashMap<>();
    }
}
