package unnamed;

import java.util.List;

/**
 * A list of pages under its host, written here from its one caller (PlanPageList, a list of plans bound to its host):
 * the host and the list, as the constructor takes them.
 */
public class PageList {
    public final PageHost host;
    public final List list;

    public PageList(PageHost host, List list) {
        this.host = host;
        this.list = list;
    }
}
