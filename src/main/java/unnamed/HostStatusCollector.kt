/*
 * Runs one of two suspend jobs, chosen by the secondary constructor that built it. Kind 0 launches
 * a StatusProducer in the receiver scope and suspends until the producer sends a value on a new
 * channel. Kind 1 builds approval choices for a workspace and sends an ApprovalReply over the
 * receiver link. The receiver is cast unchecked, so its type must match the kind.
 */
package unnamed

import android.content.Context
import com.privinix.mobile.protocol.Approval
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.Workspace
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/** Two suspend blocks sharing one class; [kind] picks which one runs. */
class HostStatusCollector private constructor(
    private val kind: Byte,
    private val first: Any?,
    private val second: Any?,
    private val position: Int,
) {
    constructor(source: StatusSource, context: Context, position: Int) : this(0, source, context, position)

    constructor(workspace: Workspace, position: Int, approval: Approval) : this(1, workspace, approval, position)

    /**
     * For kind 0, first and second hold the source and context. For kind 1, they hold the
     * workspace and approval. Both kinds use position.
     */
    suspend operator fun invoke(receiver: Any?): Any? = when (kind.toInt()) {
        0 -> {
            val scope = receiver as CoroutineScope
            val channel = Channel<Any?>()
            // The producer runs in its own job; the result is what it delivers on the channel
            scope.launch(ChannelContextElement(channel)) {
                StatusProducer(first as StatusSource, second as Context, position, channel)(this)
            }
            ChannelReading.receiveFirst(channel)
        }
        else -> {
            val link = receiver as HostLink
            val workspace = first as Workspace
            val approval = second as Approval
            val choices = ApprovalChoices.build(workspace, position, approval)
            // If the workspace has no primary agent, the reply carries a null id.
            val agentId = workspace.primaryAgent?.id
            ApprovalSender.send(link, approval, ApprovalReply(choices, agentId, 1.toByte()))
        }
    }
}
