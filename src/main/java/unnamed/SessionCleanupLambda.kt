package unnamed

class SessionCleanupLambda(
    val caseIndex: Byte,
    val session: CaptureRequest2,
) {

    suspend fun run(store: SessionStore): Any? {
        // Index 0 starts the session; any other index removes it.
        if (caseIndex == 0.toByte()) return store.start(session)

        // Removes the session from the store and stops its running work.
        val id = session.id
        // If the id is not in the store, nothing is cancelled or stopped.
        val released = store.sessions.remove(id) as CaptureRequest2?
        if (released != null) {
            released.networkJob.cancel(null)
            released.active.set(false)
            released.watchdog.stop(null)
        }
        return Unit
    }
}
