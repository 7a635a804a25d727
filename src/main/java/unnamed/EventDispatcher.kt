/*
 * Consumes values from an effect flow for one host entry. Kind 0 handles each value as an
 * IncomingEvent, and kind 1 handles each value as a ConnectionState. The first constructor's scope
 * is not stored, because its signature only selects kind 0. Events are passed to the host's store
 * and then written to the event log.
 */
package unnamed

import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.IncomingEvent

// kind 0 handles incoming events, kind 1 reacts to connection state changes
internal class EventDispatcher private constructor(
    private val kind: Byte,
    private val store: HostRepository,
    private val state: HostEntry,
    private val hostLink: HostLink
) : EffectFlow<Any> {
    constructor(scope: CoroutineScope2, store: HostRepository, state: HostEntry, hostLink: HostLink) : this(0, store, state, hostLink)
    constructor(store: HostRepository, state: HostEntry, hostLink: HostLink) : this(1, store, state, hostLink)

    override suspend fun emit(value: Any) {
        if (kind.toInt() == 0) {
            handleEvent(value as IncomingEvent)
            return
        }
        val connectionState = value as ConnectionState
        val hostId = state.hostId
        // Only Online has an effect, and other states are ignored. Online touches the host in
        // settings and, unless the entry is detached, refreshes the host through the link.
        if (connectionState is ConnectionState.Online) {
            store.settings.touchHost(hostId)
            if (!state.detached) store.dispatcher.refresh(hostLink, hostId)
        }
    }

    suspend fun handleEvent(event: IncomingEvent) {
        val hostId = state.hostId
        try {
            // The event is converted for this host and passed as a one-element list.
            store.storeFor(hostId).handle(listOf(toEvents(hostId, event.event)))
        } catch (e: Throwable) {
            // the event is recorded below even when handling fails
        }
        // The link state is read at record time, after handling has finished.
        store.eventLog.record(state, event, hostLink.state.value)
    }
}
