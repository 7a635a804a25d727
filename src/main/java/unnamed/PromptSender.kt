package unnamed

import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.promptAgent

/**
 * Sends prompts to agents on connected hosts and reports the agents that
 * received them.
 */
class PromptSender(
    private val onResult: (String, String) -> Unit
) {

    suspend fun startLine(
        host: HostLink,
        workspace: Workspace,
        prompt: String,
        params: LineStartParams,
    ) {
        // The run is keyed by the workspace id only, and results go through the same onResult
        // callback.
        startLineRun(onResult, host, workspace.id, prompt, params)
    }

    suspend fun startTournament(
        host: HostLink,
        workspace: Workspace,
        prompt: String,
        tournament: TournamentSpec,
    ) {
        // This resolves to the top-level startTournament, not to this method, because the argument
        // list differs.
        startTournament(onResult, host, workspace.id, prompt, tournament)
    }

    /**
     * Dispatch one prompt to one agent. Returns null on success or an
     * error description on failure. On success the agent is reported through
     * [onSent] when provided, otherwise through [onResult].
     */
    private suspend fun sendPrompt(
        api: ApiClient,
        onSent: ((String, String, String) -> Unit)?,
        prompt: String,
        agent: AgentTarget,
    ): String? {
        // An unknown agent id is reported as an error string rather than thrown, so callers can
        // collect failures per agent.
        val link = api.apiClient.lookup(agent.id)
            ?: return "${agent.displayName} isn't connected."
        // Agents flagged for queueing get the "queue" delivery mode.
        val delivery = if (agent.queued) "queue" else null
        // runCatching turns any failure from promptAgent into a returned message, so one bad agent
        // does not abort the caller.
        return runCatching {
            link.promptAgent(agent.code, prompt, delivery = delivery)
        }.fold(
            onSuccess = {
                if (onSent != null) {
                    // Exactly one of the two callbacks fires for each successful send.
                    onSent(agent.id, agent.workspaceId, agent.code)
                } else {
                    onResult(agent.id, agent.workspaceId)
                }
                null
            },
            onFailure = { error -> withCause("Couldn't send", error) },
        )
    }
}
