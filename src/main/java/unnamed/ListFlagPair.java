/*
 * Holds a list and a boolean flag together as two final fields.
 */
package unnamed;

import java.util.List;

public final class ListFlagPair {
    public final boolean flag;
    public final List list;

    public ListFlagPair(List list, boolean flag) {
        this.list = list;
        this.flag = flag;
    }
}
