/*
 * Wraps one conversation id for two outbound paths: emitting a ConversationUpdate with a null
 * second field into a flow collector, or passing the id to projectAdd on a host link.
 */
package unnamed

import com.privinix.mobile.protocol.ConversationUpdate
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.projectAdd
import kotlinx.coroutines.flow.FlowCollector

class ConversationSender(private val conversationId: String) {

    suspend fun sendUpdate(collector: FlowCollector<ConversationUpdate?>) {
        collector.emit(ConversationUpdate(conversationId, null))
    }

    suspend fun sendProjection(link: HostLink): Any? {
        return link.projectAdd(conversationId)
    }
}
