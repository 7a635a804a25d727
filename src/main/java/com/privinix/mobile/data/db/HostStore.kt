/*
 * Keeps each host's last state snapshot, its event log and cached response bodies in the
 * host_state, events and blobs tables, using raw SQL on the Room database. Reads go through read
 * and rows, which run a query on Room's executor without a transaction. Writes go through write or
 * appendEvents, inside a transaction that notifies Room's invalidation tracker. recentEvents is
 * the one observable query, and it re-runs whenever the events table changes. deleteHost clears
 * all three tables for one host and matches its cache keys by the prefix "hostId|".
 */
package com.privinix.mobile.data.db

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import com.privinix.mobile.protocol.hmpJson
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import unnamed.CacheEntry
import unnamed.EVENTS_KEPT_PER_HOST
import unnamed.EventRecord
import unnamed.RawState
import unnamed.StateStore

/**
 * PrivinixDatabase's DAO (its hmpStore): each host's last state, its events and its cached
 * responses, in the tables of the database's schema. Every value goes in as a parameter.
 */
class HostStore(private val db: RoomDatabase) : StateStore {
    /**
     * Runs the block on Room's executor with no transaction, off the caller's thread.
     */
    private suspend fun <R> read(block: () -> R): R = CoroutinesRoom.execute(db, false, Callable { block() })

    // Writes run in a Room transaction, whose end tells the invalidation tracker, so that the
    // flows over these tables (recentEvents) see each change.
    private suspend fun write(sql: String, vararg args: Any?) = CoroutinesRoom.execute(db, true, Callable {
        db.runInTransaction { db.openHelper.writableDatabase.execSQL(sql, args) }
    })

    /**
     * use closes the cursor even when the row mapper throws; rows come back in cursor order.
     */
    private fun <R> rows(sql: String, args: Array<Any?>, row: (Cursor) -> R): List<R> =
        db.query(sql, args).use { c -> buildList { while (c.moveToNext()) add(row(c)) } }

    suspend fun loadSnapshot(hostId: String): RawState? = read {
        rows("SELECT host_id, state_json, cursor, updated_at FROM host_state WHERE host_id = ?", arrayOf(hostId)) {
            // Column indexes follow the SELECT list; if no row matches, firstOrNull gives null.
            RawState(it.getString(0), it.getString(1), it.getLong(2), it.getLong(3))
        }.firstOrNull()
    }

    suspend fun saveSnapshot(state: RawState) = write(
        "INSERT OR REPLACE INTO host_state (host_id, state_json, cursor, updated_at) VALUES (?, ?, ?, ?)",
        state.hostId, state.stateJson, state.cursor, state.updatedAt,
    )

    /** An event already stored under the same host and seq is replaced. */
    suspend fun appendEvents(events: List<EventRecord>) = CoroutinesRoom.execute(db, true, Callable {
        // One timestamp is taken for the whole batch, so every event in it gets the same
        // created_at; recentEvents then orders them by seq.
        val now = System.currentTimeMillis()
        // The whole batch goes through one transaction, so the inserts land together and the
        // tracker is told once.
        db.runInTransaction {
            events.forEach {
                db.openHelper.writableDatabase.execSQL(
                    "INSERT OR REPLACE INTO events (host_id, seq, body, created_at) VALUES (?, ?, ?, ?)",
                    arrayOf(it.hostId, it.seq, it.body, now),
                )
            }
        }
    })

    /**
     * The snapshot's cursor is dropped, and the entry's key holds the host id.
     */
    override suspend fun getState(hostId: String): CacheEntry? =
        loadSnapshot(hostId)?.let { CacheEntry(it.hostId, it.stateJson, it.updatedAt) }

    /** The cursor is read from the state itself. */
    override suspend fun putState(hostId: String, body: String) {
        // Any failure gives null and then a cursor of 0: a body that isn't JSON, that isn't an
        // object or that lacks an integer "cursor". For example, {"cursor":42} gives 42, while
        // {"cursor":"x"} and [1] both give 0.
        val cursor = runCatching { hmpJson.parseToJsonElement(body).jsonObject["cursor"]?.jsonPrimitive?.longOrNull }.getOrNull()
        saveSnapshot(RawState(hostId, body, cursor ?: 0L, System.currentTimeMillis()))
    }

    /** Newest first, across hosts. */
    override fun recentEvents(limit: Int): Flow<List<EventRecord>> =
        CoroutinesRoom.createFlow(db, false, arrayOf("events"), Callable {
            // Rows from the same batch share created_at, so seq DESC breaks the tie. In SQLite a
            // negative LIMIT means no limit.
            rows("SELECT host_id, seq, body FROM events ORDER BY created_at DESC, seq DESC LIMIT ?", arrayOf(limit)) {
                EventRecord(it.getString(0), it.getLong(1), it.getString(2))
            }
        })

    override suspend fun pushEvents(events: List<EventRecord>) = appendEvents(events)

    override suspend fun getCache(key: String): CacheEntry? = read {
        rows("SELECT key, body, updated_at FROM blobs WHERE key = ?", arrayOf(key)) {
            CacheEntry(it.getString(0), it.getString(1), it.getLong(2))
        }.firstOrNull()
    }

    override suspend fun putCache(entry: CacheEntry) =
        write("INSERT OR REPLACE INTO blobs (key, body, updated_at) VALUES (?, ?, ?)", entry.key, entry.body, entry.updatedAt)

    /**
     * Keeps the host's EVENTS_KEPT_PER_HOST rows with the highest seq and deletes the rest. For
     * example, with 5 kept and seqs 1..8, seqs 1..3 go. Both clauses filter on host_id, so other
     * hosts are untouched.
     */
    override suspend fun trimEvents(hostId: String) = write(
        "DELETE FROM events WHERE host_id = ? AND seq NOT IN (SELECT seq FROM events WHERE host_id = ? ORDER BY seq DESC LIMIT ?)",
        hostId, hostId, EVENTS_KEPT_PER_HOST,
    )

    /**
     * created_at is set by appendEvents in epoch milliseconds, so before must use the same unit.
     */
    override suspend fun deleteEventsBefore(before: Long) = write("DELETE FROM events WHERE created_at < ?", before)

    override suspend fun deleteState(hostId: String) = write("DELETE FROM host_state WHERE host_id = ?", hostId)

    override suspend fun deleteEvents(hostId: String) = write("DELETE FROM events WHERE host_id = ?", hostId)

    /**
     * Uses substr instead of LIKE so that % and _ in the prefix are matched literally.
     */
    override suspend fun deleteCacheWithPrefix(prefix: String) =
        write("DELETE FROM blobs WHERE substr(key, 1, length(?)) = ?", prefix, prefix)

    /** Every row of the host: its state, events and cached responses. */
    override suspend fun deleteHost(hostId: String) {
        // These are three separate transactions, not one, so a failure partway leaves the later
        // tables as they were.
        deleteState(hostId)
        deleteEvents(hostId)
        // The "|" stops host "h1" from matching cache keys of host "h10".
        deleteCacheWithPrefix("$hostId|")
    }
}
