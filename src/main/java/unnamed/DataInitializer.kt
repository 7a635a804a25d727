/*
 * Applies a job to the held value under a mutex, migrating and storing the result only when it
 * differs, and fails once the store reports initialization.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class DataInitializer(
    private val lock: Mutex,
    private val store: MutableFlag,
    private val holder: JobHandle,
    private val migrations: MigrationRunner,
) {

    suspend fun migrateAndUpdate(job: PreviewCaptureJob): Any? {
        lock.lock()
        try {
            check(!store.initialized) {
                "InitializerApi.updateData should not be called after initialization is complete."
            }
            val current = holder.value
            val next = job(current)
            // An equal result skips both migration and reassignment, so an unchanged value is
            // returned as is.
            if (next != holder.value) {
                migrations.migrate(next)
                holder.value = next
            }
            return holder.value
        } finally {
            lock.unlock()
        }
    }
}
