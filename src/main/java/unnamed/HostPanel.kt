@file:JvmName("HostPanelKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.launchOptions
import com.privinix.mobile.protocol.projectList
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.launch

/*
 * The Devices route (NavRouteContent kind 3, DevicesRoute): one computer's page. Its connection and
 * those of the other computers, the devices paired with it (device.list; one is revoked through
 * DevicePairing, for every computer it is paired with, by AuditFeeds.removeFromDevices), its access
 * token (token.rotate, by rotateTokens) and its audit feed (audit.list, read into items by AuditFeeds);
 * HostStateLoader reads the devices and the audit. The page is the first commit's bridge page (BridgeSettingsContent's
 * mode 0, with its token's and audit log's rows, mode 1); what it lacks here (the devices, the computers, the audit
 * feed) it draws as its entries.
 */

/** The page under the name NavRouteContent calls it by: [onBack]'s way back, [onPair] pairs again. */
fun HostSessionPanel(hostId: String, onBack: Function0<Unit>, onPair: Function0<Unit>, composer: Composer, changed: Int) =
    withComposer(composer) { DevicesPanel(hostId, onBack, onPair) }

/** A computer's connection as the computer's page words it (BridgeSettingsContent's status line). */
fun connectionLabel(state: ConnectionState, demo: Boolean, lastSeen: Long?, now: Instant): String = when {
    demo -> "Demo"
    state is ConnectionState.Online -> "Online"
    state is ConnectionState.Offline -> if (lastSeen != null) "Offline \u00b7 seen " + WorkspaceUtils.formatAgo(lastSeen, now.toEpochMilli()) else "Offline"
    state is ConnectionState.PinMismatch -> "Certificate changed"
    state is ConnectionState.Unauthorized -> "Access revoked"
    else -> "Connecting\u2026"
}

/** An audit action in words where the audit row has none of its own ("foo.bar" is "Foo bar"), as AuditFeeds words it. */
fun humanize(action: String): String = action.replace('.', ' ').replaceFirstChar { it.uppercase() }

/** Who did it, as the audit feed names them. */
private fun byLabel(label: DeviceLabel): String = when (label) {
    DeviceLabel.ForemanLabel -> "Foreman"
    is DeviceLabel.NamedDeviceLabel -> label.name
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DevicesPanel(hostId: String, onBack: () -> Unit, onPair: () -> Unit) {
    val container = LocalAppContainer.current
    val colors = LocalAppColors.current
    val type = LocalAppTypography.current
    val sessions by container.sessionHub.sessions.collectAsState()
    val session = sessions.firstOrNull { it.host.id == hostId }
    val scope = rememberCoroutineScope()
    var security by remember { mutableStateOf<HostSecurity?>(null) }
    var notice by remember { mutableStateOf<String?>(null) }
    var removing by remember { mutableStateOf<DeviceGroup?>(null) }
    val rotated = remember { mutableStateOf<String?>(null) }
    val confirmRotation = remember { mutableStateOf(false) }
    val tokenRotateCount = remember { mutableIntStateOf(0) }
    var reload by remember { mutableIntStateOf(0) }
    var rotating by remember { mutableStateOf(false) }
    val auditFeed = remember { BringIntoViewRequester() }
    val online = session?.connection is ConnectionState.Online
    LaunchedEffect(online, reload, tokenRotateCount.intValue) {
        if (session != null && online) security = HostStateLoader(container, session).invoke(this)
    }
    // What the computer has: its projects (project.list) and the agents it can start (launch.options), for its card.
    var found by remember { mutableStateOf<Pair<List<ConnectionStatusContent.Project>, List<ConnectionStatusContent.Agent>>?>(null) }
    LaunchedEffect(online) {
        val link = container.hosts.linkFor(hostId) ?: return@LaunchedEffect
        if (!online) return@LaunchedEffect
        val projects = runCatching { link.projectList() }.getOrNull()?.map { ConnectionStatusContent.Project(it.name, it.root) }
        val agents = runCatching { link.launchOptions() }.getOrNull()?.agents
            ?.map { ConnectionStatusContent.Agent(ListUpdater.parse(it.kind), it.label, it.available) }
        found = projects.orEmpty() to agents.orEmpty()
    }
    val now = Instant.now()
    if (session == null) {
        Column(Modifier.fillMaxSize().background(colors.background)) {
            Banners.header(onBack, currentComposer, 0)
            Text("This computer is no longer paired.", Modifier.padding(24.dp), color = colors.textSecondary, style = type.body)
        }
        return
    }
    val current = security
    val audit = current?.audit.orEmpty()
    // The page's entries, the sections the first commit's page lacks: what came of a removal and the devices paired
    // with the computer; then the computers (Banners.ComputersLabel: its add button pairs another) and the audit feed.
    val devices: @Composable () -> Unit = {
        notice?.let { Text(it, Modifier.padding(horizontal = 10.dp), color = colors.textSecondary, style = type.body) }
        Section("Devices") {
            if (current == null) Row2(if (online) "Loading\u2026" else "Devices show while the computer is online", null)
            deviceGroups(listOfNotNull(current)).forEachIndexed { index, group ->
                if (index > 0) HorizontalDivider(color = colors.divider)
                // Another device is the first commit's row (the security page's, ThreadItemKt.ThreadItem); this phone's row
                // is written, as that row offers no Remove for this phone.
                if (group.current) {
                    val seen = group.lastSeen?.let { "Seen " + WorkspaceUtils.formatAgo(it.toEpochMilli(), now.toEpochMilli()) }
                    Row2("This phone", seen, "Remove this phone") { removing = group }
                } else {
                    ThreadItemKt.ThreadItem(group, { removing = group }, currentComposer, 0)
                }
            }
        }
    }
    val computers: @Composable () -> Unit = {
        Banners.ComputersLabel(onPair, currentComposer, 0)
        Section(null) {
            sessions.forEachIndexed { index, other ->
                if (index > 0) HorizontalDivider(color = colors.divider)
                Row2(other.host.name, connectionLabel(other.connection, other.host.isLocal, other.host.lastSeen, now))
            }
        }
    }
    val auditLog: @Composable () -> Unit = {
        Section("Audit log", Modifier.bringIntoViewRequester(auditFeed)) {
            val items = current?.let { AuditFeeds.buildItems(listOf(it)) }.orEmpty()
            if (items.isEmpty()) Row2("Devices and everything done from them", null)
            items.forEachIndexed { index, item ->
                if (index > 0) HorizontalDivider(color = colors.divider)
                Row2(item.headline, listOf(item.contextParts, item.dayLabel + " " + item.time, byLabel(item.by)).filter { it.isNotBlank() }.joinToString(" \u00b7 "))
            }
        }
    }
    // The page is the first commit's (Banners.TimestampLabel: BridgeSettingsContent's mode 0 on its glowing background): the computer's name and link, the connection
    // card (Banners.ConnectionStatusCard), the computer's card (its projects and the agents it can start) while it is
    // online, the entries, the token's and the audit log's rows (mode 1: the token is rotated after the question below,
    // the audit log's row brings the feed into view), Remove this computer (it is unpaired) and when it was paired (the
    // paired_at of this phone on the computer; until its device list is read, now).
    val rotatedAt = audit.filter { it.action == "token.rotate" }.maxOfOrNull { it.at }?.let { WorkspaceUtils.parseInstant(it)?.toEpochMilli() }
    val pairedAt = current?.devices?.firstOrNull { it.deviceId == current.thisDeviceId }?.pairedAt?.let { WorkspaceUtils.parseInstant(it)?.toEpochMilli() }
    val computer = FoundModel(session.host.name, session.state.snapshot.host.bridgeVersion, found?.first, found?.second, online)
    val device = DeviceState(cardState(session.connection, session.host.lastSeen), session.host.name, rotatedAt, audit.maxByOrNull { it.at },
        current?.thisDeviceId, null, session.host.isLocal, session.state.snapshot.host.bridgeVersion, false, false,
        listOf(devices), listOf(computers, auditLog), pairedAt ?: now.toEpochMilli(), computer)
    val message = rotated.value
    val rotation = ScreenState(rotating, message, message?.startsWith("Rotation failed") == true)
    val actions = ActionSet2(onBack, { container.hosts.remove(hostId); onBack() }, { confirmRotation.value = true },
        { scope.launch { auditFeed.bringIntoView() } }, onPair, { container.hosts.reconnect(hostId) })
    Banners.TimestampLabel(device, actions, rotation, now, ZoneId.systemDefault(), currentComposer, 0, 0)
    removing?.let { group ->
        ConfirmDialog(if (group.current) "Remove this phone?" else "Remove ${group.name}?",
            "It can't reach " + group.entries.joinToString(", ") { it.pairingName } + " until it is paired again.", "Remove", { removing = null }) {
            removing = null
            scope.launch {
                val pairing = DevicePairing(container)
                notice = AuditFeeds.removeFromDevices(group, { computer -> pairing.revoke(PairingRequest(computer.pairingId, computer.deviceId)) }) { reload++ }
            }
        }
    }
    if (confirmRotation.value) {
        ConfirmDialog("Rotate the token?", "The old token stops working right away. This phone switches to the new one.", "Rotate",
            { confirmRotation.value = false }) {
            scope.launch {
                rotating = true
                try { rotateTokens(listOf(hostId), container, rotated, confirmRotation, tokenRotateCount) } finally { rotating = false }
            }
        }
    }
}

@Composable
private fun Section(title: String?, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    val colors = LocalAppColors.current
    if (title != null) Text(title.uppercase(), Modifier.padding(start = 10.dp, top = 8.dp), color = colors.textSecondary, style = LocalAppTypography.current.label)
    Column(modifier.fillMaxWidth().background(colors.surface, AppShapes.card)) { content() }
}

@Composable
private fun Row2(title: String, subtitle: String?, action: String? = null, onAction: () -> Unit = {}) {
    val colors = LocalAppColors.current
    val type = LocalAppTypography.current
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title, color = colors.textPrimary, style = type.body)
            subtitle?.let { Text(it, color = colors.textSecondary, style = type.caption) }
        }
        if (action != null) Text(action, Modifier.clickable(onClick = onAction).padding(8.dp), color = colors.error, style = type.body)
    }
}

@Composable
internal fun ConfirmDialog(title: String, text: String, confirm: String, onDismiss: () -> Unit, onConfirm: () -> Unit) =
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onConfirm) { Text(confirm) } },
        dismissButton = { TextButton(onDismiss) { Text("Cancel") } },
        title = { Text(title) },
        text = { Text(text) },
    )
