/*
 * Runs one of two delayed follow-up jobs as a suspend function of a coroutine scope. The private
 * constructor keeps a variant tag with two untyped slots; each public constructor sets the tag and
 * fills the slots, and invoke casts them back to the matching types. The approval path waits, then
 * writes messages into the relay's conversation for the approval's agent and may emit a completion
 * event and complete the task. The action path hands work to the target's controller.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import com.privinix.mobile.protocol.Approval
import com.privinix.mobile.protocol.ConversationItem
import java.time.Instant

class ApprovalCompletionAction private constructor(
    private val variant: Byte,
    private val owner: Any,
    private val subject: Any,
    val alsoRan: Boolean,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Variant 0, so owner must be a HostRelay and subject an Approval for the casts in invoke to
     * hold.
     */
    constructor(relay: HostRelay, approval: Approval, alsoRan: Boolean) :
        this(0, relay, approval, alsoRan)

    /**
     * Variant 1: owner is an ActionKind and subject an ActionTarget.
     */
    constructor(kind: ActionKind, target: ActionTarget, alsoRan: Boolean) :
        this(1, kind, target, alsoRan)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> completeApproval(owner as HostRelay, subject as Approval)
            else -> runAction(owner as ActionKind, subject as ActionTarget)
        }
    }

    private suspend fun completeApproval(relay: HostRelay, approval: Approval) {
        delay(4_000)
        // When alsoRan is false, only a single agent reply is added after the first 4 s wait, with
        // no event and no task completion.
        if (!alsoRan) {
            relay.conversationFor(approval.agentId)
                .add(
                    ConversationItem(
                        "agent",
                        "Understood — I won't touch the database. I'll mock the new tables in " +
                            "the webhook tests instead.",
                        Instant.now().toString(),
                    ),
                )
            return
        }
        val ws = approval.workspaceId
        val agent = approval.agentId
        relay.emitEvent(
            "command.completed",
            ws,
            agent,
            "Command completed · ${approval.command}",
            buildJsonObject {
                // A null command is sent as an empty string; the exit code is always reported as
                // 0.
                put("command", approval.command ?: "")
                put("exit_code", 0)
            },
        )
        relay.conversationFor(approval.agentId).add(
            ConversationItem(
                "tool",
                "${approval.command} · 1 migration applied",
                Instant.now().toString(),
                "Bash",
            ),
        )
        // A second 4 s wait comes before the closing agent message, so the whole path takes at
        // least 8 s.
        delay(4_000)
        relay.conversationFor(approval.agentId).add(
            ConversationItem(
                "agent",
                "Migration applied and webhook integration tests pass against the dev database. " +
                    "Checkout is ready for review.",
                Instant.now().toString(),
            ),
        )
        // Task completion is the last step, after all conversation items are added.
        relay.completeTask(
            approval.agentId,
            "Checkout uses PaymentIntents; webhook is idempotent; migration applied.",
        )
    }

    private suspend fun runAction(kind: ActionKind, target: ActionTarget) {
        // Only ordinals 17, 18 and 19 do anything; any other kind is silently ignored.
        when (kind.ordinal) {
            17 -> target.controller.update(false)
            18 -> target.controller.submit(alsoRan)
            19 -> target.controller.dismiss()
        }
    }
}
