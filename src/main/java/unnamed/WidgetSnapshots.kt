/*
 * Flattens every fetched host's state into one widget snapshot: agent rows with deep links,
 * pending approvals and questions as asks, and per-provider plan usage. Hosts are walked in the
 * order of fetched, and a live session only replaces a fetched host's state; it never adds a host.
 */
package unnamed

import com.privinix.mobile.protocol.DeepLink
import com.privinix.mobile.protocol.PrivinixState
import com.privinix.mobile.widget.WidgetSnapshot

/**
 * What the widgets show of the paired hosts, for WidgetUpdater: each host's agents, the approvals
 * and questions waiting on them, and the plans their providers report usage for, one a provider. A host's live state in
 * [sessions] is taken over the stored one in [fetched].
 */
fun buildWidgetSnapshot(fetched: List<HostSession>, sessions: List<HostSession>, now: Long): WidgetSnapshot {
    val agents = ArrayList<WidgetSnapshot.Agent>()
    val asks = ArrayList<WidgetSnapshot.Ask>()
    val plans = LinkedHashMap<String, WidgetSnapshot.Plan>()
    for (entry in fetched) {
        val host = entry.host
        // A host missing from sessions falls back to its fetched state, and a host found only in
        // sessions is never shown.
        val state: PrivinixState = sessions.firstOrNull { it.host.hostId == host.hostId }?.state ?: entry.state
        for (workspace in state.workspaces) {
            for (agent in workspace.agents) {
                val link = DeepLink(host.hostId, workspace.id, agent.id).toUri()
                agents += WidgetSnapshot.Agent(link, agent.displayName, workspace.name, agent.execution.wire, host.hostName)
                agent.limits?.let { limits ->
                    val windows = limits.windows.map { WidgetSnapshot.Window(it.id, it.label, it.usedPercent, it.resetsAt) }
                    // Keyed by provider, so when two agents report the same provider, the later
                    // agent's plan replaces the earlier one but keeps the first position in the
                    // map.
                    plans[limits.provider] = WidgetSnapshot.Plan(limits.provider, limits.plan, windows)
                }
            }
        }
        // Falls back to the raw agent id when the workspace or agent isn't in the state, and
        // project falls back to an empty string.
        fun agentName(workspaceId: String, agentId: String) =
            state.workspace(workspaceId)?.agents?.firstOrNull { it.id == agentId }?.displayName ?: agentId
        fun project(workspaceId: String) = state.workspace(workspaceId)?.name.orEmpty()
        for (approval in state.pendingApprovals()) {
            val link = DeepLink(host.hostId, approval.workspaceId, approval.agentId, approvalId = approval.id).toUri()
            // Approvals pass false and an empty option list, while the questions below pass true
            // and their option labels.
            asks += WidgetSnapshot.Ask(
                link, agentName(approval.workspaceId, approval.agentId), approval.actionType, project(approval.workspaceId),
                approval.title, false, approval.isHighRisk, emptyList(), approval.createdAt,
            )
        }
        for (question in state.pendingQuestions()) {
            // Only the first item of a question is shown, so a question with no items gives empty
            // text and no options.
            val item = question.items.firstOrNull()
            val link = DeepLink(host.hostId, question.workspaceId, question.agentId, questionId = question.id).toUri()
            asks += WidgetSnapshot.Ask(
                link, agentName(question.workspaceId, question.agentId), "question", project(question.workspaceId),
                item?.question.orEmpty(), true, false, item?.options.orEmpty().map { it.label }, question.createdAt,
            )
        }
    }
    // Host names follow fetched, including hosts that have no agents or asks.
    return WidgetSnapshot(agents, asks, plans.values.toList(), now, fetched.map { it.host.hostName })
}
