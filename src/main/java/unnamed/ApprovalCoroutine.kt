/*
 * Suspend extensions that carry out an approval review outcome, each branching on the passed flag,
 * some after a fixed delay.
 */
package unnamed

import com.privinix.mobile.protocol.Approval
import com.privinix.mobile.protocol.ConversationItem
import java.time.Instant
import java.util.LinkedHashSet
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

private suspend fun ComposeSession.sendApprovalReview(set: LinkedHashSet<Any>, passed: Boolean) = reviews().submit(set, passed).w()

/**
 * After a four-second pause, posts the agent's reply; the task is completed only when passed.
 */
private suspend fun HostRelay.reviewApproval(approval: Approval, passed: Boolean) { delay(4000L); conversationFor(approval.agentId).add(ConversationItem("agent", if (passed) "The webhook suite passes. Retries are ready for review." else "OK, I'll leave the tests for you to run.", Instant.now().toString())); if (passed) completeTask(approval.agentId, "Webhooks retry on 5xx with backoff; webhook suite green.") }

private suspend fun bm.animateApproval(passed: Boolean, mf: mf5) { a(if (passed) 1f else 0.8f, mf) }

/**
 * The item is appended only after the wait: ten minutes when passed, one minute otherwise.
 */
private suspend fun WorkspaceViewModel.appendApprovalItem(item: ConversationItem, passed: Boolean) = delay(if (passed) 600_000L else 60_000L).also { _messages.update { it + item } }
