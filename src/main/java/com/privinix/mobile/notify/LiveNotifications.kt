package com.privinix.mobile.notify

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.AppGraph
import unnamed.SettingsRef

/**
 * Hands each paired host's live events to the notifications, which pick the ones worth a
 * notification (Reducer.isAttentionWorthy); started with the app, it follows the host list.
 */
suspend fun notifyLiveEvents(graph: AppGraph) {
    graph.hostRepository.sessions.map { sessions -> sessions.map { it.host } }.distinctUntilChanged().collectLatest { hosts ->
        coroutineScope {
            for (host in hosts) {
                val link = graph.hostRepository.linkFor(host.hostId) ?: continue
                val ref = SettingsRef(host.hostId, host.hostName, host.isLocal)
                launch { link.events.collect { graph.notifications.handleEvent(ref, it, link.state.value) } }
            }
        }
    }
}
