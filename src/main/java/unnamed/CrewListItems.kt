package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.ui.nav.InboxRoute
import com.privinix.mobile.ui.nav.WorkspaceRoute

/*
 * The items of the crew list that WorkspaceListContent lays out (the first commit calls them and lacks
 * them): its header with the inbox entry, its title, the hosts' connections, the offline hosts, the
 * empty state, and the agents' rows grouped by what they ask of the user (AttentionLevel), the idle
 * ones behind a toggle. Each is a lazy item's content: (scope, composer, changed), or (scope, index,
 * composer, changed) for a group's rows.
 */

/** The crew's header (kind 1): the inbox entry, with how many approvals and questions wait on the user. */
class HeaderContent(@JvmField val colors: ArcColors, @JvmField val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = withComposer(composer as Composer) {
        val hosts by LocalAppGraph.current.hosts.states.collectAsState()
        val navigate = LocalNavActions.current.navigate
        // Offline hosts' requests are not counted, as the inbox counts them.
        val waiting = collectPendingItems(hosts).count { !it.offline }
        Row(Modifier.fillMaxWidth().padding(top = 6.dp), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = { navigate(InboxRoute) }) { Text("Inbox ($waiting)", color = colorOf(colors.accent)) }
        }
    }
}

/** The crew's title: its name, how many agents it has on how many computers, and its refresh and add actions. */
class TitleContent(
    @JvmField val colors: ArcColors,
    @JvmField val headerHeight: Int,
    @JvmField val headerPadding: Int,
    @JvmField val titleSpacing: Int,
    @JvmField val titleSize: Int,
    @JvmField val agentGroups: Map<*, *>,
    @JvmField val showAll: Boolean,
    @JvmField val onRefresh: () -> Any?,
    @JvmField val onAdd: () -> Any?,
    @JvmField val hosts: MutableState<*>,
    @JvmField val connections: MutableState<*>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = withComposer(composer as Composer) {
        val agents = agentGroups.values.sumOf { (it as List<*>).size }
        val computers = (hosts.value as List<*>).size
        Row(Modifier.fillMaxWidth().heightIn(min = headerHeight.dp).padding(top = headerPadding.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Your crew", Modifier.weight(1f), color = colorOf(colors.textPrimary), fontSize = titleSize.sp, style = LocalAppTypography.current.headline)
            TextButton(onClick = { onRefresh() }) { Text("Refresh", color = colorOf(colors.accent)) }
            // Agents start on a computer that is online.
            if (showAll) TextButton(onClick = { onAdd() }) { Text("New agent", color = colorOf(colors.accent)) }
        }
        Spacer(Modifier.padding(top = titleSpacing.dp))
        Text(
            plural(agents, "agent") + " on " + plural(computers, "computer"),
            color = colorOf(colors.textSecondary),
            style = LocalAppTypography.current.body,
        )
    }
}

/** The connection of each host that is online or connecting (those that are not are listed as offline hosts). */
class StatusContent(
    @JvmField val connections: MutableState<*>,
    @JvmField val showAll: Boolean,
    @JvmField val onRefresh: () -> Any?,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = withComposer(composer as Composer) {
        val colors = LocalAppColors.current
        for (host in connections.value as List<*>) {
            host as HostRef
            if (host.connection is ConnectionState.Online || host.connection is ConnectionState.Connecting) {
                Text(
                    ConnectionStatusHelper.describe(host.connection, host.host.displayName),
                    Modifier.padding(top = 12.dp),
                    color = colors.muted,
                    style = LocalAppTypography.current.subtitle,
                )
            }
        }
    }
}

/** The crew with nothing paired (kind 1): what to do, and pairing a computer. */
class EmptyStateContent(@JvmField val onOpen: () -> Any?, @JvmField val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = withComposer(composer as Composer) {
        val colors = LocalAppColors.current
        Text("Your crew is empty", Modifier.padding(top = 20.dp), color = colors.text, style = LocalAppTypography.current.title)
        Text("Pair a computer, then start an agent on it. You'll see it here.", color = colors.textSecondary, style = LocalAppTypography.current.body)
        TextButton(onClick = { onOpen() }) { Text("Pair a computer", color = colors.accent) }
    }
}

/** The toggle row of the idle agents (kind 1): how many there are; a tap shows or hides them. */
class IdleToggle(@JvmField val agents: List<*>, @JvmField val expanded: MutableState<Boolean>, @JvmField val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = withComposer(composer as Composer) {
        val colors = LocalAppColors.current
        val label = (if (expanded.value) "Hide idle" else "Show idle") + " (${agents.size})"
        Text(
            label,
            Modifier.fillMaxWidth().clickable { expanded.value = !expanded.value }.padding(top = 16.dp, bottom = 4.dp),
            color = colors.textSecondary,
            style = LocalAppTypography.current.subtitle,
        )
    }
}

/** A group's header (kind 24): what its agents ask of the user, and how many they are. */
class ModeHeaderContent(@JvmField val agents: List<*>, @JvmField val mode: Mode, @JvmField val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = withComposer(composer as Composer) {
        val label = when (mode) {
            Mode.NeedsYou -> "Needs you"
            Mode.Working -> "Working"
            Mode.None -> "Done"
            else -> "Idle"
        }
        Text(
            "$label · ${agents.size}",
            Modifier.padding(top = 16.dp, bottom = 4.dp),
            color = if (mode == Mode.NeedsYou) LocalAppColors.current.attention else LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.subtitle,
        )
    }
}

/** A row of a group (AgentRow): a tap hands it to the callback, which opens its workspace on it. */
class ModeItemsContent(
    @JvmField val agents: List<*>,
    @JvmField val route: WorkspaceRoute?,
    @JvmField val compact: Boolean,
    @JvmField val callback: (Any?) -> Any?,
    @JvmField val now: MutableState<*>,
    @JvmField val expanded: MutableState<*>,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = withComposer(composer as Composer) {
        val row = agents[index as Int] as AgentRow
        val selected = route != null && route.hostId == row.hostId && route.workspaceId == row.workspaceId && route.agentId == row.agentId
        CrewAgentRow(row, selected, compact) { callback(row) }
    }
}

/** A row of the idle group, shown while the idle toggle is open. */
class IdleItemsContent(
    @JvmField val agents: List<*>,
    @JvmField val compact: Boolean,
    @JvmField val callback: (Any?) -> Any?,
    @JvmField val now: MutableState<*>,
    @JvmField val expanded: MutableState<*>,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = withComposer(composer as Composer) {
        val row = agents[index as Int] as AgentRow
        CrewAgentRow(row, false, compact) { callback(row) }
    }
}

/** One agent of the crew: its kind's mark, its name, its workspace and computer (but on a compact screen), and its status. */
@Composable
private fun CrewAgentRow(row: AgentRow, selected: Boolean, compact: Boolean, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    AppCard(modifier = Modifier.padding(top = 8.dp), onClick = onClick, containerColor = colors.surface, borderColor = colors.surface, selected = selected) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            AgentIconView(row.kind, null, 16.dp)
            Spacer(Modifier.width(8.dp))
            Text(row.displayName, Modifier.weight(1f), color = colors.text, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(row.statusText, color = if (row.needsAttention) colors.attention else colors.textSecondary)
        }
        Text(
            if (compact) row.workspaceName else row.workspaceName + " · " + row.hostName,
            color = colors.textSecondary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/** A group's item key: the key function's value for the row at the index. */
class ItemKeyFn(@JvmField val key: (Any?) -> Any?, @JvmField val items: List<*>, @JvmField val kind: Byte) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])!!
}

/** A group's item content type: the kind, one for the idle rows and one for the others. */
class ItemTypeFn(@JvmField val items: List<*>, @JvmField val kind: Byte) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = kind
}

/**
 * Composable blocks of several screens, picked by kind; kind 9 is a host of the crew that is not online:
 * why, and pairing it again (onOpen) when it no longer accepts this phone, or reconnecting it; kind 12
 * the notifications page's quiet hours (onChange, colours, settings, context: NotificationParts.kt); kind 8 the
 * Foreman rule editor's When card (the draft, the open picker, the command dialog: ForemanParts.kt); kind 13 the
 * connection card of a computer's page (Banners.ConnectionStatusCard); kind 0 the new tournament's prompt and folder
 * (TournamentSetupParts.kt); kind 3 the agents widget's link card (StatusSummaryUi.showLinkItem's content: the link,
 * the context, the instant, its tap; WidgetContents.kt).
 */
class ComposeBlock(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Byte,
) : (Any?, Any?, Any?) -> Any? {
    /** Kind 13, Banners.ConnectionStatusCard's card: its colours, title, description and button (a label and its tap). */
    constructor(colors: Any?, title: Any?, description: Any?, button: Any?) : this(colors, title, description, button, 13)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = withComposer(composer as Composer) {
        when (kind.toInt()) {
            0 -> tournamentSetupPanel(first as AppPalette, second as Draft, third as Workspace2?, fourth as String)
            13 -> connectionCard(first as ArcColors, second as String, third as String, fourth as Pair<String, () -> Any?>)
            9 -> offlineHost(first as HostRef, second as ArcColors, third as () -> Any?, fourth as ApiClient)
            7 -> machineCard(first as GroupLabel, second as MachineGroup, third as List<*>, fourth as GlassColors)
            12 -> QuietHoursCard(first as Function1<Any?, Any?>, third as AppSettings, fourth as android.content.Context)
            8 -> RuleWhenCard.rows(first as MutableState<*>, second as MutableState<*>, fourth as MutableState<*>)
            3 -> linkCard(first as LinkItem)
        }
    }
}

@Composable
private fun connectionCard(colors: ArcColors, title: String, description: String, button: Pair<String, () -> Any?>) {
    Text(title, color = colorOf(colors.textPrimary), style = LocalAppTypography.current.title)
    Text(description, color = colorOf(colors.textSecondary), style = LocalAppTypography.current.body)
    if (button.first.isNotEmpty()) TextButton(onClick = { button.second() }) { Text(button.first, color = colorOf(colors.accent)) }
}

@Composable
private fun offlineHost(host: HostRef, colors: ArcColors, onOpen: () -> Any?, apiClient: ApiClient) {
    val agents = host.snapshot.workspaces.sumOf { it.agents.size }
    AppCard(modifier = Modifier.padding(top = 12.dp), onClick = {}, containerColor = null, borderColor = colorOf(colors.outline), selected = false) {
        Text(ConnectionStatusHelper.describe(host.connection, host.host.displayName), color = colorOf(colors.textPrimary), style = LocalAppTypography.current.title)
        ConnectionStatusHelper.getDetailMessage(host.connection)?.let { Text(it, color = colorOf(colors.textSecondary)) }
        if (agents > 0) Text(plural(agents, "agent") + " as last seen", color = colorOf(colors.textMuted))
        if (ConnectionStates.obligationFor(host.connection) == PairStatus.PairAgain) {
            TextButton(onClick = { onOpen() }) { Text("Pair again", color = colorOf(colors.accent)) }
        } else {
            TextButton(onClick = { apiClient.hosts.reconnect(host.host.id) }) { Text("Retry", color = colorOf(colors.accent)) }
        }
    }
}

private fun plural(count: Int, word: String): String = if (count == 1) "1 $word" else "$count ${word}s"
