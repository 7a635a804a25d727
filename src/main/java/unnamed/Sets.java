/*
 * Static helper that returns whatever BackgroundKt.newIntArraySet creates.
 */
package unnamed;

import java.util.Set;

public abstract class Sets {
    public static Set<int[]> emptyIntArraySet() {
        return BackgroundKt.newIntArraySet();
    }
}
