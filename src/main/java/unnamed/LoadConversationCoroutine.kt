/*
 * Refreshes one conversation log for the workspace while holding deliveryQueue, so these loads run
 * one at a time. The cached log is read first, and nothing more happens if it is not behind since.
 * Otherwise, with an online link, the latest lines are fetched and merged onto the cache, and the
 * result goes to the view model and to the repository cache under "conv|key". With no online link,
 * or if the fetch fails, the cached log is kept but marked stale; with no cached log, an error is
 * put in draftState instead.
 */
package unnamed

import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.ConversationLog
import com.privinix.mobile.protocol.conversation
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

suspend fun loadConversationBody(this_: WorkspaceViewModel, key: String, since: Long?, force: Boolean) {
    this_.deliveryQueue.withLock {
        val cached = this_.loadConversation(key)
        val hint = since
        val cl = cached
        // Nothing to do when the cached log already covers the requested point
        val upToDate = hint != null && cl != null && !cl.isBehind(hint)
        if (!upToDate) {
            // Unless forced, the resolved agent's draftState is replaced at once with the cached
            // log, keeping its previous stale flag.
            if (!force && key == this_.resolvedAgentFlow.value) {
                this_.draftState.value =
                    LoadState(0, cached, null, this_.draftState.value.stale)
            }
            val link = this_.hostRepository.findLink(this_.hostId)
                ?.takeIf { it.connection.value is ConnectionState.Online }
            if (link == null) {
                if (cached != null) {
                    this_.cacheConversation(key, cached, stale = true, error = null)
                } else {
                    this_.draftState.update { it.copyState(loading = false, error = "Offline and nothing cached yet") }
                }
            } else {
                // The cached since point is passed as the basis only when hasConversationDelta is
                // true; otherwise basis is null.
                val basis = cached?.since?.takeIf { this_.hasConversationDelta() }
                kotlin.runCatching {
                    link.conversation(agentId = key, recentLines = 80, since = basis)
                }.onSuccess { result ->
                    val merged = (cached ?: ConversationLog()).mergeLatest(basis, result)
                    this_.cacheConversation(key, merged, stale = false, error = null)
                    this_.hostRepository.putCached(
                        this_.hostId,
                        "conv|$key",
                        ConversationLog.serializer(),
                        merged.forCache(),
                    )
                    this_.pruneStaleUserItems(merged.items)
                }.onFailure {
                    if (cached != null) this_.cacheConversation(key, cached, stale = true, error = it.userMessage())
                    else this_.draftState.update { state -> state.copyState(loading = false, error = it.userMessage()) }
                }
            }
        }
    }
}
