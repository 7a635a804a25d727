package com.privinix.mobile.data.db;

import unnamed.HostStore;
import unnamed.RoomDatabase;

/**
 * The app's Room database.
 */
public abstract class PrivinixDatabase extends RoomDatabase {
    /**
     * Single DAO for the whole database.
     */
    public abstract HostStore getDao();
}
