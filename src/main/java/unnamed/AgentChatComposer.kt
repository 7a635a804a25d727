/*
 * Draws the chat's prompt box and adds three small helpers. PromptComposer reads the agent and the
 * view model's command, quick-reply and queue-support flows, and keeps the draft, a sending flag
 * and a queue toggle in Compose state. Every way to send, from the Send button or a quick reply,
 * goes through one send lambda that calls sendMessage. If a send fails, the prompt is parked in
 * PendingPrompts under the workspace|agent draft key. The helpers below set a MutableStateFlow,
 * wrap a string as a JsonPrimitive and add an iterable to a collection.
 */
@file:JvmName("AgentChatComposerKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import com.privinix.mobile.protocol.Agent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.JsonPrimitive

/*
 * The chat's prompt composer, which AgentChatScreen sizes its list for (showComposer) and the first
 * commit lacks, written from what its callers hand it (AgentPanelContent2's PromptBar.renderComposer:
 * the agent, the draft, setMode, stop, removeQueued, sendQueuedNow, the queue and the slash
 * commands), with the steps LoadCommandsCoroutine reads.
 */

/** The permission modes an agent's host takes (agent.set_mode). */
val agentPermissionModes = listOf("default", "plan", "acceptEdits", "bypassPermissions")

/**
 * The message box under the conversation: quick replies while it is empty, the slash commands that
 * match a "/" draft, the agent's queued prompts, its permission mode, and Send (or Queue while the
 * agent works, where the host keeps a queue) and Stop. A blank draft is never sent.
 */
@Composable
fun PromptComposer(viewModel: AgentChatViewModel, agent: Agent?, modifier: Modifier) {
    val colors = LocalPrivinixColors.current
    val type = LocalPrivinixTypography.current
    // The draft is keyed by agent id, so switching agents starts from an empty box, while
    // rememberSaveable keeps it across configuration changes.
    val text = rememberSaveable(agent?.id) { mutableStateOf("") }
    val sending = remember { mutableStateOf(false) }
    // The queue toggle resets per agent; sending is not keyed and stays shared until its callback
    // clears it.
    val queue = remember(agent?.id) { mutableStateOf(false) }
    val commands = viewModel.commands.collectAsState().value
    val replies = viewModel.quickReplies.collectAsState().value
    val queueSupported = viewModel.queueSupported.collectAsState().value
    // This is true only when execution is present and active; with no agent it is false, which
    // hides Queue and Stop.
    val working = agent?.execution?.isActive == true
    // Commands are reloaded each time the agent id changes, and never while there is no agent.
    LaunchedEffect(agent?.id) { if (agent != null) viewModel.loadCommands() }

    // For workspace "w1" and agent "a2" the key is "w1|a2"; with no agent it ends in a bare "|".
    val draftKey = draftKey(viewModel.workspaceId, agent?.id ?: "")
    // This is a lateinit var so that the lambda can capture itself in the retry closure it hands
    // to PendingPrompts.
    lateinit var send: (String) -> Unit
    send = { prompt: String ->
        if (prompt.isNotBlank() && !sending.value) {
            sending.value = true
            // A prompt is queued only when the toggle is on and the agent is working; with the
            // toggle on and the agent idle, it is sent normally.
            val queued = queue.value && working
            viewModel.sendMessage(prompt, emptyList(), queued) { sent ->
                sending.value = false
                // An unsent prompt stays in the box and is sent again when the host is back.
                if (sent) {
                    text.value = ""
                    // Dropping the parked retry on success keeps a later resume or banner retry
                    // from sending the same prompt twice.
                    PendingPrompts.forget(draftKey)
                } else PendingPrompts.keep(draftKey) { send(prompt) }
            }
        }
    }
    // One clip shape is shared by every chip-like text below, including queued actions, replies,
    // modes, Queue, Stop and Send.
    val chip = Modifier.clip(RoundedCornerShape(14.dp))

    Column(
        modifier.fillMaxWidth().background(colors.background).padding(horizontal = 12.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // Each queued prompt gets its own row; with no agent the list is empty and nothing shows.
        for (prompt in agent?.queued.orEmpty()) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("Queued: " + prompt.text, Modifier.weight(1f), color = colors.textSecondary, style = type.bodySmall)
                Text("Send now", chip.clickable { viewModel.sendQueuedNow(prompt) }.padding(6.dp), color = colors.accent, style = type.label)
                Text("Remove", chip.clickable { viewModel.removeQueued(prompt) }.padding(6.dp), color = colors.textMuted, style = type.label)
            }
        }
        val draft = text.value
        if (draft.startsWith("/")) {
            // The match uses the text up to the first space, so a draft of "/rev foo" matches with
            // "/rev" and still lists "review".
            val typed = draft.substringBefore(' ')
            // At most six matches are shown; tapping one replaces the whole draft with "/review "
            // and its trailing space, ready for arguments.
            for (command in commands.filter { ("/" + it.text).startsWith(typed) }.take(6)) {
                Row(
                    Modifier.fillMaxWidth().clickable { text.value = "/" + command.text + " " }.padding(vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Text("/" + command.text + (command.hint?.let { " $it" } ?: ""), color = colors.textPrimary, style = type.monoSmall)
                    Text(command.blurb, color = colors.textMuted, style = type.bodySmall)
                }
            }
        } else if (draft.isEmpty() && replies.isNotEmpty()) {
            // Quick replies show only for an empty draft, and tapping one sends it at once without
            // touching the box.
            Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                for (reply in replies) {
                    Text(
                        reply.toString(),
                        chip.background(colors.surfaceHighlight).clickable { send(reply.toString()) }.padding(horizontal = 10.dp, vertical = 6.dp),
                        color = colors.textPrimary,
                        style = type.label,
                    )
                }
            }
        }
        val mode = agent?.permissionMode
        // The mode row appears only when the agent reports a mode; the current mode's chip is
        // disabled, so tapping it sends nothing.
        if (mode != null) {
            Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                for (option in agentPermissionModes) {
                    val selected = option == mode
                    Text(
                        option,
                        chip.background(if (selected) colors.accent else colors.surface)
                            .clickable(enabled = !selected) { viewModel.setMode(option) }.padding(horizontal = 10.dp, vertical = 6.dp),
                        color = if (selected) colors.background else colors.textSecondary,
                        style = type.label,
                    )
                }
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            BasicTextField(
                draft,
                { text.value = it },
                Modifier.weight(1f).clip(RoundedCornerShape(16.dp)).background(colors.surface)
                    .border(1.dp, colors.border, RoundedCornerShape(16.dp)).padding(12.dp),
                textStyle = type.body.copy(color = colors.textPrimary),
                cursorBrush = SolidColor(colors.accent),
                decorationBox = { field ->
                    if (draft.isEmpty()) Text("Message " + (agent?.displayName ?: "the agent"), color = colors.textMuted, style = type.body)
                    field()
                },
            )
            // Queue appears only while the agent works and the host can queue; otherwise the
            // toggle's value has no effect on sends.
            if (working && queueSupported) {
                Text(
                    "Queue",
                    chip.background(if (queue.value) colors.accent else colors.surface).clickable { queue.value = !queue.value }
                        .padding(horizontal = 10.dp, vertical = 8.dp),
                    color = if (queue.value) colors.background else colors.textSecondary,
                    style = type.label,
                )
            }
            if (working) {
                Text("Stop", chip.clickable { viewModel.stopAgent() }.padding(8.dp), color = colors.textSecondary, style = type.label)
            }
            // This repeats send's own guard, so the button is disabled exactly when a tap would be
            // dropped.
            val canSend = draft.isNotBlank() && !sending.value
            Text(
                "Send",
                chip.background(if (canSend) colors.accent else colors.surface).clickable(enabled = canSend) { send(draft) }
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                color = if (canSend) colors.background else colors.textMuted,
                style = type.label,
            )
        }
    }
}

// The steps LoadCommandsCoroutine calls under these names.

/** Sets the flow's value, as the decompiled callers name StateFlowImpl's update with no expected value. */
fun <T> MutableStateFlow<T>.updateState(expected: Any?, value: T) {
    // The expected argument is ignored and the value is always assigned.
    this.value = value
}

object JsonValues {
    /**
     * A null string gives kotlinx.serialization's JsonNull instead of a string primitive.
     */
    @JvmStatic fun of(value: String?): JsonPrimitive = JsonPrimitive(value)
}

object MutableCollectionUtils {
    /**
     * Arguments come source first and target second, the reverse of addAll's receiver form; the
     * result is true when the target changed.
     */
    @JvmStatic fun <T> addAll(elements: Iterable<T>, target: MutableCollection<in T>): Boolean = target.addAll(elements)
}
