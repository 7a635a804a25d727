package unnamed

import com.privinix.mobile.protocol.StartFound

/**
 * Starts the recorded turn for [key] and settles the record once the start
 * has answered.
 *
 * Returns the answer instead of throwing; a left-behind answer is recorded
 * through [StartCall.recordFailure] first.
 */
class StartupWatcher(
    private val unblock: BlockingFlag,
    private val startCall: StartCall,
    private val key: StartKey,
    private val start: suspend (String) -> StartFound,
    private val releaseLocal: suspend (StartResult) -> Any?,
) : suspend () -> StartFound? {

    override suspend fun invoke(): StartFound? {
        // Set before the lookup, so it is true even when no matching record is found.
        unblock.started = true
        // A record for another workspace counts as no record, and null is returned.
        val reply = startCall.find(key.name, key.local)
            ?.takeIf { it.workspaceId == key.workspaceId }
            ?: return null
        val answer = start(reply.workspaceId)
        if (answer !is StartFound.Started) {
            if (answer is StartFound.LeftBehind) {
                startCall.recordFailure(key.name, key.local, reply.workspaceId, answer.error)
                return answer
            }
            // An unknown answer is replaced by the one the record explains, if any.
            if (answer == StartFound.Unknown) {
                // Only Unknown is replaced; other non-started answers are returned as they are.
                val explained = StartCall.leftBehindOf(reply)
                if (explained != null) return explained
            }
            return answer
        }
        // The local result is released before the record is forgotten, and only after a successful
        // start.
        releaseLocal(answer.result)
        startCall.forget(key.name, reply.workspaceId, key.local)
        return answer
    }
}
