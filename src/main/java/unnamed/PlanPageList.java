/*
 * Adds nothing to PageList; construction passes host and list straight up.
 */
package unnamed;

import java.util.List;

public final class PlanPageList extends PageList {
    public PlanPageList(PageHost host, List list) {
        super(host, list);
    }
}
