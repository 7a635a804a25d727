/*
 * Stores LaunchPlan entries by request id in an insertion-ordered map. Every EntryStore operation
 * is synchronized on the store, so a conditional write cannot interleave with a read or another
 * write.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * In-memory [EntryStore].
 */
public final class InMemoryEntryStore implements EntryStore {

    // Keeps insertion order.
    public final LinkedHashMap<String, LaunchPlan> entries;

    // Both variants start with an empty map.
    public InMemoryEntryStore(byte variant) {
        switch (variant) {
            case 1:
                entries = new LinkedHashMap<>();
                return;
            default:
                entries = new LinkedHashMap<>();
                return;
        }
    }

    // Joins the parts with dashes.
    public static String composeKey(int first, int second, String suffix) {
        // For example, composeKey(3, 7, "a") gives "3-7-a".
        return first + "-" + second + "-" + suffix;
    }

    @Override
    public synchronized List<LaunchPlan> values() {
        return CollectionUtils.toList(entries.values());
    }

    @Override
    public synchronized void remove(String requestId) {
        entries.remove(requestId);
    }

    @Override
    public synchronized WriteState replace(LaunchPlan expected, LaunchPlan replacement) {
        // If the replacement's id is already stored, nothing changes. This includes the case where
        // it has the same id as the expected plan.
        if (entries.containsKey(replacement.requestId)) return WriteState.Unwritten;
        // An absent expected id reaches isUnchanged as null, because get returns null for a
        // missing key.
        if (!LaunchSupport.isUnchanged(entries.get(expected.requestId), expected)) return WriteState.Changed;
        // Removing before putting places the replacement at the end of iteration order.
        entries.remove(expected.requestId);
        entries.put(replacement.requestId, replacement);
        return WriteState.Written;
    }

    @Override
    public synchronized boolean compareAndSet(String requestId, LaunchPlan expected, LaunchPlan next) {
        // A missing key is compared as null.
        if (!ObjectUtils.areEqual(entries.get(requestId), expected)) return false;
        // A null next deletes the entry instead of storing null.
        if (next == null) entries.remove(requestId);
        else entries.put(requestId, next);
        return true;
    }
}
