/*
 * Looks up the stored launch plan, applies a still-due mode once, then walks through the pending
 * message followed by the queued messages. Each message either goes to the host or falls back to
 * the primary agent's composer, which can also be written to SharedPreferences. Before the pending
 * message is sent, the stored plan is swapped for a copy whose target is marked as sending. The
 * plan is removed once nothing went missing, and the flags collected on the way choose the
 * returned line.
 */
package unnamed

import android.content.SharedPreferences
import com.privinix.mobile.protocol.HostLink

/**
 * Applies the launch's mode if one is still due, then sends the launch's pending message and the
 * queued messages to the workspace's primary agent. A message that doesn't go is kept in that
 * agent's composer. Returns the failure line or null.
 */
class SendMessageContinuation(private val entries: EntryStore, private val plan: LaunchPlan, private val target: AgentTarget, private val messages: List<String>, private val hostLink: HostLink, private val persist: Boolean, private val composerStore: PreferenceStore) {
    suspend fun run(): String? {
        // A null result means no plan with this id is stored; the constructor's target and
        // messages are then used alone.
        val existing = LaunchSupport.find(entries, plan.id)

        val current = JobHandle()
        current.plan = existing

        val workspaceId = target.workspaceId
        val activeTarget = existing?.target ?: target
        val pending = if (existing?.hasPending == true) existing.pendingMessage else null

        // When an earlier run already marked the target before sending, the pending message is not
        // sent again but goes to the composer.
        val sendStarted = pending != null && activeTarget.sendStarted
        val outgoing = listOfNotNull(pending) + messages
        var agentMissing = false
        var saveFailed = false
        var savedToComposer = false
        var unconfirmed = false
        var index = 0

        // A non-null result is the error of applying the mode.
        val mode = if (existing?.mode != null && existing.modeApplied == null) existing.mode else null
        val modeError: String? = if (mode != null) HostCommands.applyMode(hostLink, workspaceId, mode, 60_000L) else null

        val iterator = outgoing.iterator()
        while (iterator.hasNext()) {
            val message = iterator.next()
            // Only the first entry counts as pending, and only when a pending message exists. With
            // pending P and messages [A, B], outgoing is [P, A, B] and isPending holds for P
            // alone.
            val isPending = pending != null && index == 0
            index++
            var result = SendPending.NotSent
            // A mode error stops every send, so each message goes to the composer.
            if (modeError == null && (!isPending || !sendStarted)) {
                var stamped = true
                if (isPending) {
                    // Marks the target as sending before the pending message goes out.
                    val launch = current.plan!!
                    var updated: LaunchPlan? = LaunchPlan.copyWith(launch, null, 0L, false, AgentTarget(activeTarget.workspaceId, activeTarget.name, true), false, 196607)
                    // When replace returns false, current.plan stays unchanged and the pending
                    // message is not sent but saved.
                    if (!entries.replace(launch.id, launch, updated)) updated = null
                    if (updated != null) current.plan = updated
                    if (updated == null) stamped = false
                }
                if (stamped) result = HostCommands.sendMessage(hostLink, workspaceId, message, 60_000L)
            }
            when (result) {
                // A sent message needs nothing more. NotSent and Failed both fall through to the
                // composer, and Failed also marks the outcome unconfirmed.
                SendPending.Sent -> continue
                SendPending.NotSent -> {}
                SendPending.Failed -> unconfirmed = true
            }
            val workspace = hostLink.state.value.workspace(workspaceId)
            val agent = workspace?.primaryAgent
            // Without a primary agent there is no composer key, so the loop stops and the
            // remaining messages are left unsaved.
            if (agent == null) {
                agentMissing = true
                break
            }
            val chatDir = plan.chatDir
            val agentId = agent.id
            val key = StringUtilsKt.concat(chatDir, "/", agentId)
            // With persist, the draft with the message appended is committed first, and a failed
            // commit stops the loop before the in-memory update. Without a prefsHolder only the
            // in-memory update runs.
            if (persist) {
                val prefs = composerStore.prefsHolder
                val draft = composerStore.drafts[key] ?: ComposerDraft("", emptyList())
                val updated = draft.appended(message)
                if (prefs != null) {
                    val text = updated.text
                    val editor = (prefs.preferences as SharedPreferences).edit()
                    if (text == null) editor.remove(key) else editor.putString(key, text)
                    if (!editor.commit()) {
                        saveFailed = true
                        break
                    }
                }
                if (prefs != null) {
                    composerStore.dirtyKeys.add(key)
                }
                savedToComposer = true
                composerStore.update(key, message, false)
            } else {
                savedToComposer = true
                composerStore.update(key, message, false)
            }
        }
        // The plan is removed only when no agent went missing and no save failed. After a mode
        // error the primary agent must also still exist now.
        val cleared = if (!agentMissing && !saveFailed) {
            if (modeError != null) hostLink.state.value.workspace(workspaceId)?.primaryAgent != null else true
        } else false
        if (cleared) {
            val launch = current.plan
            if (launch != null) entries.replace(launch.id, launch, null)
        }
        // Outcomes are reported in this order: save failure, missing agent, mode error,
        // interrupted send, unconfirmed send, then plain composer fallback. Null means nothing
        // fell back to the composer.
        return if (saveFailed) {
            "Your message didn't go, and this phone couldn't save it in the agent's composer. New agent can send it later."
        } else if (!cleared) {
            if (outgoing.isEmpty()) "The agent never showed up, so it hasn't got its mode yet. New agent can send it once it does." else "The agent never showed up, so it hasn't got your message yet. New agent can send it once it does."
        } else if (modeError != null) {
            if (outgoing.isEmpty()) StringUtilsKt.concat("Mode not set: ", modeError, ".") else StringUtilsKt.concat("Mode not set: ", modeError, ". Your message is in its composer, not sent.")
        } else if (sendStarted) {
            "The app closed while your message was going, so it may have reached the agent. It's in its composer, not sent again."
        } else if (unconfirmed) {
            "The agent didn't confirm your message, so it may have reached it. It's in its composer, not sent again."
        } else if (savedToComposer) "Your message didn't go. It's in the agent's composer." else null
    }
}
