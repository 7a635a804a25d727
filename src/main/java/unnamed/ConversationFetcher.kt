/*
 * Loads an older page of a cached conversation from the host and merges it into the in-memory
 * cache. The merged log is also written to the host repository, but only when the batch reports a
 * reset. The work runs while holding deliveryQueue, so it is serialized with other holders of that
 * lock.
 */
package unnamed

import com.privinix.mobile.protocol.ConversationLog
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.conversation
import kotlinx.coroutines.sync.withLock

suspend fun WorkspaceViewModel.fetchConversation(conversationId: String, hostLink: HostLink) {
    try {
        deliveryQueue.withLock {
            val cached = conversationCache[conversationId] ?: return
            // Without a before cursor there is no older page to request, so the function returns
            // without calling the host.
            val before = cached.before ?: return
            // Request failures are caught and sent to eventChannel with trySend, which does not
            // suspend while the lock is held.
            runCatching {
                conversation(
                    hostLink,
                    conversationId,
                    60,
                    cached.since,
                    before,
                )
            }
                .onFailure { eventChannel.trySend(describeError("Something went wrong", it)) }
                .onSuccess { batch ->
                    val merged = cached.mergeOlder(batch)
                    cacheConversation(conversationId = conversationId, log = merged, complete = false, throughMs = null)
                    // Only reset batches are persisted, under the key "conv|" plus the
                    // conversation id.
                    if (batch.reset) {
                        hostRepository.writeCache(
                            hostId,
                            "conv|$conversationId",
                            ConversationLog.serializer(),
                            merged.forCache(),
                        )
                    }
                }
        }
    } finally {
        // Cleared on every exit, including early returns and failures.
        sendingState.value = false
    }
}
