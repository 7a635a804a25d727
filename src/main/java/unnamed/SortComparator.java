package unnamed;

import java.util.Comparator;
import kotlin.Pair;

/**
 * The comparators the first commit's lists sort by, picked by kind: 3, the crew's rows (pairs of an
 * agent and its AgentRow), by attention level (what needs you first), then computer, workspace and name.
 */
public final class SortComparator implements Comparator {
    public final byte kind;

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        AgentRow a = (AgentRow) ((Pair) first).getSecond();
        AgentRow b = (AgentRow) ((Pair) second).getSecond();
        int order = Integer.compare(a.attention.ordinal(), b.attention.ordinal());
        if (order == 0) order = a.hostName.compareToIgnoreCase(b.hostName);
        if (order == 0) order = a.workspaceName.compareToIgnoreCase(b.workspaceName);
        if (order == 0) order = a.displayName.compareToIgnoreCase(b.displayName);
        return order;
    }
}
