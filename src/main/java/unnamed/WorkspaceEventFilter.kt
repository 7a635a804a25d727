/*
 * Forwards values to a delegate collector after a filter or lookup keyed on the view model. Case 0
 * passes live events for its workspace. Case 2 passes conversation updates for the current
 * resolved agent. All other cases emit the map entry for hostId.
 */
package unnamed

import com.privinix.mobile.protocol.ConversationUpdate
import com.privinix.mobile.protocol.IncomingEvent

class WorkspaceEventFilter(
    private val delegate: FlowCollector2,
    private val filter: WorkspaceViewModel,
    private val caseId: Byte,
) : FlowCollector2 {

    public override suspend fun emit(value: Any?) {
        when (caseId.toInt()) {
            0 -> {
                // Replayed events are dropped even when the workspace matches.
                if ((value as IncomingEvent).event.workspaceId == (filter.workspaceId) && !((value as IncomingEvent).replayed)) {
                    delegate.emit(value)
                }
            }
            1 -> {
                // A missing key emits null instead of skipping the emission.
                val event = (value as Map<*, *>).get(filter.hostId)
                delegate.emit(event)
            }
            2 -> {
                if ((value as ConversationUpdate).agentId == (filter.resolvedAgentFlow.source as ReadableState).value) {
                    delegate.emit(value)
                }
            }
            else -> {
                val event2 = (value as Map<*, *>).get(filter.hostId)
                delegate.emit(event2)
            }
        }
    }

}
