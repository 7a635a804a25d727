package unnamed

import androidx.glance.session.SessionWorker

/**
 * Holds the session worker factory state and executes work
 * under a lock.
 *
 * The companion [runWithMutex] helper guarantees the lock is released
 * even if the work throws.
 */
class SessionWorkerFactory : StatusFlowHolder {
    /** The session worker class for this factory. */
    val workerClass: Class<*> = SessionWorker::class.java
    /** The session configuration for this factory. */
    val config: SessionConfig = SessionConfig(6)
    /** The dispatcher used for this factory. */
    val dispatcher: Dispatcher = DefaultDispatcher
    /** The mutex guarding the work. */
    val mutex: StateStore = StateStore()
    /** The scope receiver the work runs under. */
    val receiver: FactoryScope = FactoryScope(this)

    /**
     * Static helper, so callers pass the factory whose mutex and receiver are used.
     */
    companion object {
        /**
         * Runs [s] under the mutex of [w], releasing it even if the work throws.
         */
        @JvmStatic
        suspend fun runWithMutex(w: SessionWorkerFactory, s: suspend FactoryScope.() -> Any?): Any? =
            with(w.mutex) {
                // Locked outside the try, so unlock never runs for a lock that was not taken.
                lock()
                try {
                    // The work runs with the factory's receiver, and its result is returned as is.
                    w.receiver.s()
                } finally {
                    // Runs on normal return, on exceptions and on cancellation, so the mutex is
                    // never left held.
                    unlock(null)
                }
            }
    }
}
