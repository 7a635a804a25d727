/*
 * Closeable holder that keeps its entries in a map that preserves insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SnapshotStore extends CloseableHolder {
    public final LinkedHashMap entries = new LinkedHashMap();
}
