/*
 * Scopes the system JobScheduler to one fixed namespace, so jobs scheduled through the result are
 * kept apart from other namespaces.
 */
package unnamed;

import android.app.job.JobScheduler;

public abstract class SystemJobSchedulers {
    public static JobScheduler namespacedScheduler(JobScheduler systemJobScheduler) {
        return systemJobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }
}
