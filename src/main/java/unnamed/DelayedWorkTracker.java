/*
 * Holds the scheduler, clock and a map of pending work for delayed work, plus a log tag made once
 * when the class loads.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG;
    public final Clock clock;
    public final HashMap pendingWork;
    public final Scheduler scheduler;

    static {
        TAG = WorkLogger.forTag("DelayedWorkTracker");
    }

    public DelayedWorkTracker(Scheduler scheduler, Clock clock, WorkConfig workConfig) {
        this.scheduler = scheduler;
        this.clock = clock;
        // The map starts empty, and the work config argument is not kept.
        this.pendingWork = new HashMap();
    }
}
