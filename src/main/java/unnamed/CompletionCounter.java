/*
 * Holds an array of children and a volatile count of those not yet completed, starting at the
 * child count and updated atomically through UPDATER.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CompletionCounter {
    // Atomically updated int counter
    public static final AtomicIntegerFieldUpdater UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(CompletionCounter.class, "notCompletedCount$volatile");
    public final ContentProvider2[] children;
    private volatile int notCompletedCount$volatile;
    
    public CompletionCounter(ContentProvider2[] children) {
        this.children = children;
        notCompletedCount$volatile = children.length;
    }
}
