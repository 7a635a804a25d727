package unnamed

import androidx.room.DatabaseConfiguration
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.privinix.mobile.data.db.HostStore
import com.privinix.mobile.data.db.PrivinixDatabase_Impl

/**
 * The base of the app's generated database: PrivinixDatabase_Impl is written in the form where the
 * database hands Room its schema ([createOpenHelper] with no configuration) and its auto-migrations
 * by map; this class hands them on to androidx.room.RoomDatabase.
 */
abstract class RoomDatabase : androidx.room.RoomDatabase() {
    /** The schema: creates, opens and checks the tables. */
    abstract fun createOpenHelper(): OpenHelper

    open fun getAutoMigrations(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> = emptyList<Migration>()

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val schema = createOpenHelper()
        val callback = RoomOpenHelper(config, schema, schema.identityHash, schema.legacyIdentityHash)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build(),
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        getAutoMigrations(LinkedHashMap<Any?, Any?>(autoMigrationSpecs) as LinkedHashMap<*, *>) as List<Migration>

    /**
     * Lets the schema start Room's change tracking when the database opens; the open database is
     * kept as Room's generated code keeps it, without which the tracker sees the database as closed
     * and tells no flow of a change.
     */
    fun initInvalidationTracker(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
    }

    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        runInTransaction { createOpenHelper().tables.forEach { db.execSQL("DELETE FROM `$it`") } }
    }
}

/** A database schema at one version, as Room's open helper runs it. */
abstract class OpenHelper(version: Int, val identityHash: String, val legacyIdentityHash: String) :
    RoomOpenHelper.Delegate(version) {
    abstract val tables: List<String>
}

/** The kotlin.Lazy under the name the generated database gives it. */
class LazyArray(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)

/** Makes PrivinixDatabase's DAO on its first use. */
class DaoInitializer(private val database: PrivinixDatabase_Impl, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Any {
    override fun invoke(): Any = HostStore(database)
}
