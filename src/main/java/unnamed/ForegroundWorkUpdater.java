/*
 * Holds a task executor, a notification controller and a WorkSpecDao taken once from the given
 * WorkDatabase at construction; the static initializer calls Logger3.tagWithPrefix when the class
 * loads and keeps no result.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class ForegroundWorkUpdater {
    public final TaskExecutor executor;
    public final NotificationController processor;
    public final WorkSpecDao workSpecDao;

    static {
        Logger3.tagWithPrefix("WMFgUpdater");
    }

    public ForegroundWorkUpdater(
            WorkDatabase workDatabase,
            TaskExecutor executor,
            NotificationController processor) {
        super();
        this.executor = executor;
        this.processor = processor;
        this.workSpecDao = workDatabase.w();
    }
}
