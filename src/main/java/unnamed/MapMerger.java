/*
 * Merges the second LiteMap into the first. If the second is empty, the first is returned as is.
 * Otherwise an immutable first is copied, and the second's values win on shared keys.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapMerger
{
    public static LiteMap merge(final Object o, final Object o1) {
        LiteMap c = (LiteMap)o;
        final AbstractMap m = (LiteMap)o1;
        if (!m.isEmpty()) {
            if (!c.mutable) {
                c = c.mutableCopy();
            }
            c.ensureMutable();
            if (!m.isEmpty()) {
                c.putAll(m);
            }
        }
        return c;
    }
}
