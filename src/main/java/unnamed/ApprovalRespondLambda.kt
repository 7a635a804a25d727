/*
 * Two suspend bodies share valueState. pollUsage, when flag is set and subject is an Agent,
 * repeatedly stores successful usage results there. respond either invokes a callable held in
 * valueState with the HostLink or calls respondApproval with the approval's id. It writes a
 * formatted error into the scope's ExpandableState on failure, then collapses that state.
 */
package unnamed

import com.privinix.mobile.protocol.Agent
import com.privinix.mobile.protocol.AgentUsage
import com.privinix.mobile.protocol.Approval
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.respondApproval

class ApprovalRespondLambda(
    private val scope: JobHandle,
    private val flag: Boolean,
    private val variant: Any?,
    private val loaded: MutableState<Boolean>,
    private val valueState: MutableState<Any?>,
    private val subject: Any?,
    private val target: Any?,
    private val approval: Any?,
) {
    private suspend fun pollUsage() {
        // Polls the agent's usage every 10 seconds; a failed poll keeps the last value.
        if (flag) {
            if ((subject as Agent?) != null) {
                // The loop has no exit and ends only when the coroutine is cancelled, which delay
                // observes.
                while (true) {
                    val sv = kotlin.runCatching { ((target as (suspend () -> AgentUsage))).invoke() }
                    if (sv.isSuccess) {
                        valueState.value = sv.getOrNull()
                    }
                    // This is set after every attempt, failed ones included, so loaded turns true
                    // after the first poll either way.
                    loaded.value = true
                    kotlinx.coroutines.delay(10_000L)
                }
            }
        }
    }

    private suspend fun respond() {
        val result = kotlin.runCatching {
            if (flag) {
                (valueState.value as (suspend ((HostLink)) -> Approval))
                    .invoke(target as HostLink)
            } else {
                respondApproval(target as HostLink, (approval as Approval).id, false)
            }
        }

        // Only a failure writes selected; the collapse below runs whether or not the send
        // succeeded.
        result.exceptionOrNull()?.let { throwable ->
            ((scope.state as ExpandableState)).selected.value =
                formatError("Couldn't send", throwable)
        }
        ((scope.state as ExpandableState)).expanded.value =
            false
    }
}
