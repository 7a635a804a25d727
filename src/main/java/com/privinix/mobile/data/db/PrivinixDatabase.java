package com.privinix.mobile.data.db;

import com.privinix.mobile.data.db.HostStore;
import unnamed.RoomDatabase;

/**
 * The app's Room database.
 */
public abstract class PrivinixDatabase extends RoomDatabase {
    /**
     * Single DAO for the whole database.
     */
    public abstract HostStore getDao();

    /** The graph's callers' name for the DAO. */
    public final HostStore hmpStore() {
        return getDao();
    }
}
