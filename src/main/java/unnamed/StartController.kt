/*
 * Sends one workspace start through startWorkspaceGuarded and turns each outcome into the next
 * run, with a phase that holds either a result or a user message. uiState shows the run while the
 * start is in flight and the mapped run afterwards. The raw outcome is returned to the caller.
 */
package unnamed

import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.StartFound
import com.privinix.mobile.protocol.changedRevision
import java.util.UUID
import androidx.compose.runtime.mutableStateOf as stateOf
import androidx.compose.runtime.snapshots.SnapshotStateSet as ErrorHandler

class StartController(val session: AgentChatState) {
    val uiState = stateOf<LaunchRun?>(null)
    val mutex = ErrorHandler<String>()

    /**
     * Returns null only for an unrecognised outcome. In that case uiState keeps showing run,
     * because the final update is skipped.
     */
    suspend fun launchStart(run: LaunchRun, link: HostLink, store: EntryStore, title: String): Any? {
        uiState.value = run
        val plan = run.plan
        val journaled = run.journaled
        val check = run.check
        val replacing = run.replacing
        val result = startWorkspaceGuarded(plan, link, store, journaled, check, replacing)
        val next =
            when {
                // Success adopts the plan the host returned and records the reply's handle.
                result is StartedOutcome -> run.copy(plan = result.plan, phase = StartedPhase(result.reply.handle), journaled = true)
                result is RejectedOutcome -> {
                    val previousId = plan.requestId
                    val requestId =
                        if (previousId == session.getTitle()) {
                            val freshId = UUID.randomUUID().toString()
                            session.title.value = freshId
                            session.getTitle()
                        } else {
                            UUID.randomUUID().toString()
                        }
                    val error = result.error
                    val msg =
                        if (error.changedRevision != null) {
                            plan.displayName() + " was changed on another device since you chose it, so nothing started. Change it shows it as it is now."
                        } else {
                            errorMessage("Couldn't start " + title, error)
                        }
                    // The retried plan carries the new request id and journaled is cleared.
                    run.copy(plan = plan.copy(requestId = requestId), phase = MessagePhase(msg), journaled = false)
                }
                result is FoundOutcome -> {
                    val found = result.found
                    run.copy(
                        phase =
                            if (found == StartFound.InProgress.INSTANCE) {
                                MessagePhase(plan.hostName + " is still starting it. Check again in a moment.", true)
                            } else {
                                FoundPhase(found)
                            },
                        journaled = true,
                    )
                }
                result is UnansweredOutcome -> {
                    val cause = result.cause
                    val msg =
                        (if (isRetryableError(cause)) {
                            plan.hostName + " answered “" + errorMessage("Something went wrong", cause) + "”."
                        } else {
                            plan.hostName + " didn't answer."
                        }) + " It may have started; Try again asks under the same request, so it can't start twice."
                    run.copy(phase = MessagePhase(msg, true), journaled = true)
                }
                result is RefusedOutcome -> {
                    run.copy(
                        phase =
                            if (result.error.code == "conflict") {
                                FoundPhase(StartFound.CutOff.INSTANCE)
                            } else {
                                MessagePhase("This start already reached " + plan.hostName + ". Look for it in Crew.", true)
                            },
                        journaled = true,
                    )
                }
                // These singleton outcomes are matched by equality. Only Awaiting sets journaled;
                // the other three keep run's value.
                result == AwaitingOutcome -> run.copy(phase = MessagePhase("This start is already waiting for " + plan.hostName + " to answer, so it wasn't sent again.", true), journaled = true)
                result == NotSavedOutcome -> run.copy(phase = MessagePhase("This phone couldn't save the start before sending it, so nothing was sent. Free some space and try again."))
                result == SettledOutcome -> run.copy(phase = MessagePhase("This start already went through or was forgotten, so it wasn't sent again."))
                result == StaleOutcome -> run.copy(phase = MessagePhase("That start was answered, forgotten or started again since you looked, so nothing was sent."))
                else -> {
                    ErrorUtils.unexpected()
                    return null
                }
            }
        // Only these two outcomes keep the run that was being replaced.
        uiState.value = next.copy(replacing = if (result == NotSavedOutcome || result == StaleOutcome) replacing else null)
        return result
    }
}
