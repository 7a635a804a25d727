/*
 * Runs a host-link action for an agent, catches any failure with runCatching, and reports the
 * outcome through the view model's state and its events channel. Failures go out as a described
 * error event.
 */
package unnamed

import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.installIntegration
import com.privinix.mobile.protocol.stopAgent

suspend fun WorkspaceViewModel.installAndReport(link: HostLink, agentId: String) {
    runCatching { link.installIntegration(agentId) }
        .onSuccess { lastError.value = "installed" }
        .onFailure { error ->
            lastError.value = null
            events.send(ErrorMessages.describe("Something went wrong", error))
        }
}

suspend fun WorkspaceViewModel.stopAndReport(link: HostLink, agentId: String) {
    runCatching { link.stopAgent(agentId) }
        .onSuccess {
            // The agent id is kept as pending only after the stop call succeeds.
            pendingRequest.value = agentId
            events.send("Stop sent")
        }
        .onFailure { error ->
            events.send(ErrorMessages.describe("Something went wrong", error))
        }
}
