/*
 * Pairs a label with a list of FileEntry items. At construction it counts how many of those
 * entries have a non-null status.
 */
package unnamed;

import com.privinix.mobile.protocol.FileEntry;

import java.util.Iterator;
import java.util.List;

public final class EntryList {
    public final String label;
    public final List entries;
    public final int count;

    public EntryList(String label, List entries) {
        this.label = label;
        this.entries = entries;
        // Only the reference is stored, and count is computed once here, so later changes to the
        // list do not update it.
        List list = entries;
        int statusCount = 0;
        if (!list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object object = iterator.next();
                FileEntry it = (FileEntry) object;
                String string = it.getStatus();
                if (!(string != null)) continue;
                statusCount += 1;
                // The count can only go negative if it overflows past Integer.MAX_VALUE.
                if (statusCount >= 0) continue;
                // reports the count overflow; the helper never returns
                CountOverflow.Z();
                throw null;
            }
        }
        this.count = statusCount;
    }
}
