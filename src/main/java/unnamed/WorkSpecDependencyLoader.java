/*
 * Looks up dependency ids for one work spec id, adds them to a list supplied by the caller, and
 * returns what getForId finds for that id.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WorkSpecDependencyLoader implements Callable {
    public final WorkRuntime processor;
    public final ArrayList ids;
    public final String workSpecId;

    public WorkSpecDependencyLoader(WorkRuntime processor, ArrayList list, String id) {
        this.processor = processor;
        this.ids = list;
        this.workSpecId = id;
    }

    @Override
    public final Object call() {
        WorkDatabase e = this.processor.workDatabase;
        DependencyDao dl = e.x();
        String id = this.workSpecId;
        List<String> result = (List) CountOverflow.execute(
                dl.database,
                true,
                false,
                new DependencyQuery(id, (byte) 15)
        );
        // The list is changed in place, so the caller sees the ids even though call returns the
        // record. Duplicates are not filtered.
        this.ids.addAll(result);
        return e.w().getForId(id);
    }
}
