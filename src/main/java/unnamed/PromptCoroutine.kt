/*
 * Sends the message and images to the agent via promptAgent, then reports the outcome through
 * finishPrompting. On success it passes null to refreshChannel and starts the prompt's follow-up
 * effects; on failure it removes the pending conversation item from eventsFlow, posts an error
 * message, and only then calls finishPrompting with false.
 */
package unnamed

import com.privinix.mobile.protocol.ConversationItem
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.promptAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.promptConversation(
    link: HostLink,
    workspaceId: String,
    workspacePath: String,
    images: List<String>,
    message: String,
    finishPrompting: Function1<Boolean, Unit>,
    model: WorkspaceViewModel,
    isAttached: Boolean,
    pendingConversationItem: ConversationItem,
) {
    runCatching {
        promptAgent(link, workspaceId, workspacePath, images, message)
    }.onSuccess {
        finishPrompting(true)
        model.refreshChannel.i(null)
        // The effects run as a child coroutine of this scope, so this function returns without
        // waiting for them.
        launch {
            runEffectsForPrompt(isAttached, model, pendingConversationItem)
        }
    }.onFailure { error ->
        model.eventsFlow.update { events ->
            events.removeItem(pendingConversationItem)
        }
        model.eventChannel.i(promptErrorMessage("Something went wrong", error))
        finishPrompting(false)
    }
}
