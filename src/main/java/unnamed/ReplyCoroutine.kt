package unnamed

import android.content.BroadcastReceiver
import com.privinix.mobile.protocol.QuestionAnswer
import com.privinix.mobile.protocol.answerQuestion
import com.privinix.mobile.protocol.promptAgent
import com.privinix.mobile.protocol.respondApproval
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a notification's quick action on the host's link for NotifyActionReceiver: allows (as it was
 * shown) or denies the approval, answers or picks for the question, or prompts the agent; then marks the
 * notification done, or shows the error on it, and finishes the broadcast.
 */
class ReplyCoroutine(
    private val graph: AppGraph,
    private val command: NotifyCommand,
    private val pendingResult: BroadcastReceiver.PendingResult,
    private val reply: String,
    private val hostName: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val link = graph.hostRepository.linkFor(command.hostId)
            if (link == null) {
                graph.notifier.reportError(command, "Not connected to $hostName")
                return
            }
            when (val action = command.action) {
                is DecideEvent -> {
                    // An allow stands only for the request as it was shown: one changed since is left to review in the app.
                    if (action.allow && link.state.value.approvals[action.approvalId]?.let { approvalKey(it) != action.reviewed } == true) {
                        graph.notifier.reportError(command, "This request changed since it was shown: open it to review")
                        return
                    }
                    link.respondApproval(action.approvalId, action.allow)
                }
                is AnswerAction -> link.answerQuestion(action.id, listOf(QuestionAnswer(emptyList(), reply)))
                is ChooseAction -> link.answerQuestion(action.id, listOf(QuestionAnswer(listOf(action.index), null)))
                is PromptAction -> link.promptAgent(action.id, reply)
            }
            // Null text marks the action done: the notification shows it and goes away.
            graph.notifier.updateNotificationText(command, null)
        } catch (e: Throwable) {
            graph.notifier.reportError(command, "Couldn't reach $hostName: ${e.message ?: e.javaClass.simpleName}")
        } finally {
            pendingResult.finish()
        }
    }
}
