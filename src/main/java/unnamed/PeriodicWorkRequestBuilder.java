/*
 * Builds a periodic work request from the id, work spec and tags gathered by the base builder, and
 * refuses specs marked expedited.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class PeriodicWorkRequestBuilder extends BaseRequestBuilder {
    public PeriodicWorkRequestBuilder(Class workerClass) {
        super(workerClass);
    }

    @Override
    public final WorkRequest build() {
        WorkSpec spec = (WorkSpec) this.workSpec;
        // An expedited spec goes to Errors.fail with its message instead of producing a request.
        if (spec.expedited) {
            Errors.fail("PeriodicWorkRequests cannot be expedited");
            return null;
        } else {
            return new PeriodicWorkRequest((UUID) this.id, spec, (Set) this.tags);
        }
    }
}
