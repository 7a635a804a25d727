package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.privinix.mobile.protocol.Agent
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.ui.nav.WorkspaceRoute

/*
 * The crew (the Crew route, and Home): the agents of every paired host, under their host (with its
 * connection) and workspace, each with its status. Tapping an agent opens its workspace on it; the
 * inbox entry on top counts what waits on the user. The first commit's list body for this screen,
 * WorkspaceListContent, reads the host's state as its connection (another version of HostRef) and
 * needs some twenty item pieces the first commit lacks, so this screen lays the same list out itself.
 */
@Composable
fun CrewScreen(onOpen: (WorkspaceRoute) -> Unit, onInbox: () -> Unit, route: WorkspaceRoute?) {
    val graph = LocalAppGraph.current
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    val hosts by graph.hosts.states.collectAsState()
    // Offline hosts' requests are not counted, as the inbox counts them.
    val waiting = collectPendingItems(hosts).count { !it.offline }
    val padding = horizontalScreenPadding()
    LazyColumn(
        modifier = Modifier.fillMaxSize().background(colors.background),
        contentPadding = PaddingValues(start = padding, end = padding, bottom = 24.dp + LocalBottomInset.current),
    ) {
        item(key = "title") {
            Row(Modifier.fillMaxWidth().padding(top = 14.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("Your crew", Modifier.weight(1f), color = colors.text, style = typography.headline)
                TextButton(onClick = onInbox) { Text("Inbox ($waiting)", color = colors.primary) }
            }
        }
        if (hosts.none { it.state.workspaces.any { workspace -> workspace.agents.isNotEmpty() } }) {
            item(key = "empty") {
                Text(
                    if (hosts.isEmpty()) "Pair a computer, then start an agent on it. You'll see it here." else "Your crew is empty",
                    Modifier.padding(top = 14.dp),
                    color = colors.textSecondary,
                    style = typography.body,
                )
            }
        }
        for (host in hosts) {
            item(key = "host/${host.link.id}") {
                Text(
                    ConnectionStatusHelper.describe(host.connection, host.link.displayName),
                    Modifier.padding(top = 20.dp),
                    color = colors.muted,
                    style = typography.subtitle,
                )
            }
            for (workspace in host.state.workspaces.filter { it.agents.isNotEmpty() }) {
                item(key = "workspace/${host.link.id}/${workspace.id}") {
                    Text(
                        workspace.name.ifEmpty { workspace.id },
                        Modifier.padding(top = 12.dp),
                        color = colors.textSecondary,
                        style = typography.title,
                    )
                }
                items(workspace.agents, key = { "agent/${host.link.id}/${workspace.id}/${it.id}" }) { agent ->
                    val target = WorkspaceRoute(host.link.id, workspace.id, agent.id)
                    CrewAgentRow(agent, host.connection is ConnectionState.Online, route == target) { onOpen(target) }
                }
            }
        }
    }
}

/** One agent of the crew: its kind's mark, its name, its status and what it is doing. */
@Composable
private fun CrewAgentRow(agent: Agent, online: Boolean, selected: Boolean, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    // A host that is not online shows its agents' last known state as offline.
    val status = if (online) WorkspaceUtils.agentState(agent) else AgentStatus.Offline
    AppCard(modifier = Modifier.padding(top = 8.dp), onClick = onClick, containerColor = colors.surface, borderColor = colors.surface, selected = selected) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            AgentIconView(AgentKind.fromKind(agent.kind), null, 16.dp)
            Spacer(Modifier.width(8.dp))
            Text(agent.displayName, Modifier.weight(1f), color = colors.text, maxLines = 1, overflow = TextOverflow.Ellipsis)
            AgentStatusIcon(status = status, size = 14.dp, contentDescription = null)
            Spacer(Modifier.width(6.dp))
            Text(status.label, color = statusColor(status))
        }
        agent.task?.activity?.let {
            Text(it, color = colors.textSecondary, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
    }
}
