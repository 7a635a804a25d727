/*
 * Gives Room schema version 1: createAllTables builds three tables keyed by host id, by host id
 * plus sequence, and by key; dropAllTables removes them by name; each open hands the database to
 * the invalidation tracker; validation reports every schema as matching.
 */
package unnamed

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * PrivinixDatabase's schema, version 1: each host's last state (host_state), its stored events
 * (events) and its cached responses (blobs).
 */
class OpenHelperImpl(private val database: RoomDatabase) :
    OpenHelper(1, "privinix-hmp-store-1", "privinix-hmp-store-1") {
    /**
     * dropAllTables walks this list, so a table added in createAllTables must be named here too or
     * a drop leaves it behind.
     */
    override val tables = listOf("host_state", "events", "blobs")

    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `host_state` (`host_id` TEXT NOT NULL, `state_json` TEXT NOT NULL, `cursor` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`host_id`))")
        // The composite key keeps one row per sequence number per host, so a repeated (host_id,
        // seq) pair conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`host_id` TEXT NOT NULL, `seq` INTEGER NOT NULL, `body` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`host_id`, `seq`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `blobs` (`key` TEXT NOT NULL, `body` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`key`))")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        tables.forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }
    }

    override fun onCreate(db: SupportSQLiteDatabase) {}

    override fun onOpen(db: SupportSQLiteDatabase) {
        // Runs on every open, after creation or upgrade.
        database.initInvalidationTracker(db)
    }

    override fun onValidateSchema(db: SupportSQLiteDatabase) = RoomOpenHelper.ValidationResult(true, null)
}
