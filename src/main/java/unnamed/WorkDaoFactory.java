/*
 * Supplier that builds a new data-access object over the same WorkDatabase_Impl on every invoke,
 * with kind choosing which one and nothing cached.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public final class WorkDaoFactory implements Function0 {
    public final byte kind;
    public final WorkDatabase_Impl database;

    public WorkDaoFactory(final WorkDatabase_Impl workDatabaseImpl, final byte kind) {
        super();
        this.database = workDatabaseImpl;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new WorkSpecDao(this.database);
            case 1:
                return new QueryService(this.database);
            case 2:
                return new DependencyDao(this.database);
            case 3:
                return new SlotHolder(this.database);
            case 4:
                return new WorkTagDao(this.database);
            case 5:
                return new SystemIdDao(this.database);
            // Kinds 0 to 5 select the classes above, and 6 or any other value falls back to
            // PreferenceDao.
            default:
                return new PreferenceDao(this.database);
        }
    }
}
