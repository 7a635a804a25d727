/*
 * Answers whether the schedule entry that matches a timestamp is enabled. It scans the
 * TrackedEntry list held by the schedule from the start, testing each entry's start against the
 * timestamp with ep2.k.
 */
package unnamed;

import java.util.ArrayList;

public final class TimedEntryTracker {
    public final TrackerOwner owner;
    public final w7 schedule;
    public boolean modified;

    public TimedEntryTracker(TrackerOwner owner, w7 schedule) {
        this.owner = owner;
        this.schedule = schedule;
    }

    public final boolean isEnabledAt(long timestampMillis) {
        // The schedule's Y field must hold an ArrayList of TrackedEntry, or these casts fail.
        ArrayList list = (ArrayList) this.schedule.Y;
        int size = list.size();
        int i = 0;
        Object element;
        while (true) {
            if (i >= size) {
                element = null;
                break;
            }
            element = list.get(i);
            // The first matching entry wins, so an earlier entry hides any later entry that would
            // also match.
            if (ep2.k(((TrackedEntry) element).start, timestampMillis)) {
                break;
            }
            i++;
        }

        TrackedEntry entry = (TrackedEntry) element;
        if (entry != null)
            return entry.enabled;
        // When nothing matches, including when the list is empty, the time counts as not enabled.
        return false;
    }
}
