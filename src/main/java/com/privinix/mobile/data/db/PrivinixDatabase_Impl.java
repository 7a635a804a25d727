/*
 * Supplies the pieces Room asks a database for: an open helper built around this instance, an
 * invalidation tracker over four tables, and empty auto-migration lists. The constructor does not
 * build the DAO; it only wraps an initializer in lazyDao, and getDao reads the value from it on
 * each call.
 */
package com.privinix.mobile.data.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.LazyArray;
import kotlin.jvm.internal.Reflection;
import unnamed.EmptyList;
import unnamed.DaoInitializer;
import com.privinix.mobile.data.db.HostStore;
import unnamed.OpenHelperImpl;
import unnamed.OpenHelper;
import androidx.room.InvalidationTracker;

/**
 * Implementation of PrivinixDatabase that supplies the open helper, invalidation tracker and DAO.
 */
public final class PrivinixDatabase_Impl extends PrivinixDatabase {
  public final LazyArray lazyDao;

  public PrivinixDatabase_Impl() {
    // The initializer is handed this database, so the DAO it yields works against this instance.
    DaoInitializer initializer = new DaoInitializer(this, (byte) 13);
    lazyDao = new LazyArray(initializer);
  }

  @Override
  public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
    List _autoMigrations = new ArrayList();
    return _autoMigrations;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final LinkedHashMap<String, String> _shadowTablesMap = new LinkedHashMap<String, String>();
    final LinkedHashMap<String, Set<String>> _viewTables = new LinkedHashMap<String, Set<String>>();
    // Both maps are empty, so no shadow tables or views are tracked; only the four named tables
    // are watched for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "host_state", "events", "blobs", "reviewed");
  }

  @Override
  public final OpenHelper createOpenHelper() {
    return new OpenHelperImpl(this);
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    Set autoMigrationSpecsSet = new LinkedHashSet();
    return autoMigrationSpecsSet;
  }

  @Override
  public final LinkedHashMap getRequiredTypeConverters() {
    LinkedHashMap _typeConvertersMap = new LinkedHashMap();
    // HostStore is registered with an empty list, declaring that it needs no type converters.
    _typeConvertersMap.put(HostStore.class, EmptyList.INSTANCE);
    return _typeConvertersMap;
  }

  @Override
  public final HostStore getDao() {
    return (HostStore) lazyDao.getValue();
  }
}
