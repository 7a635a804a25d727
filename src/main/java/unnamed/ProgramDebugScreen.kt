package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.ProgramStatus
import com.privinix.mobile.protocol.programAck
import kotlinx.coroutines.launch

/*
 * The program status debugger (NavGraphContent's SimpleRouteContent kind 1, ProgramDebugRoute):
 * every status record that the programs in the hosts' shell terminals report (OSC 7501), as the
 * hosts' `program.status` events left them in each workspace and until `program.cleared` takes
 * them away; a finished record not yet seen can be marked seen on its host (`program.ack`).
 */

/** The debugger under the name NavRouteContent calls it by: the page with [onBack]'s way back. */
object CheckoutScreen {
    @JvmStatic fun content(onBack: Function0<Unit>, composer: Composer, changed: Int) =
        withComposer(composer) { ProgramDebugScreen(onBack) }
}

/** One program's record, with the host and workspace that reported it. */
private class ProgramRecord(val session: HostSession, val workspace: String, val status: ProgramStatus)

@Composable
private fun ProgramRecordCard(record: ProgramRecord, onAck: () -> Unit) {
    val colors = LocalAppColors.current
    val type = LocalAppTypography.current
    val status = record.status
    SettingsCard(Modifier.fillMaxWidth().padding(horizontal = 14.dp), AppShapes.card) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(status.app ?: status.title ?: "Program", Modifier.weight(1f), color = colors.textPrimary, style = type.heading)
                Text((status.state?.wire ?: status.stateWire) + (status.percent?.let { " \u00b7 $it%" } ?: ""), color = colors.accent, style = type.label)
            }
            if (status.title != null && status.app != null) Text(status.title, color = colors.textSecondary, style = type.body)
            if (status.msg != null) Text(status.msg, color = colors.textSecondary, style = type.body)
            Text(
                record.session.host.hostName + " \u00b7 " + record.workspace + " \u00b7 terminal " + status.terminalId +
                    (status.recordId?.let { " \u00b7 record $it" } ?: ""),
                color = colors.textMuted, style = type.monoSmall,
            )
            Text((if (status.seen) "seen" else "unseen") + " \u00b7 " + status.updatedAt, color = colors.textMuted, style = type.monoSmall)
            // Only a finished record (done or failed) is one to see; a running one has nothing to acknowledge.
            if (status.state?.isPersistent == true && !status.seen && record.session.connection is ConnectionState.Online) {
                TextButton(onAck) { Text("Mark seen", color = colors.accent) }
            }
        }
    }
}

@Composable
fun ProgramDebugScreen(onBack: () -> Unit) {
    val hosts = LocalAppContainer.current.hostRepository
    val sessions by hosts.sessions.collectAsState()
    val scope = rememberCoroutineScope()
    val colors = LocalAppColors.current
    val type = LocalAppTypography.current
    val records = sessions.flatMap { session ->
        session.state.workspaces.flatMap { workspace -> workspace.programs.map { ProgramRecord(session, workspace.name.ifEmpty { workspace.id }, it) } }
    }
    Column(Modifier.fillMaxSize().background(colors.background).verticalScroll(rememberScrollState()).padding(bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(Modifier.padding(top = 8.dp, end = 20.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onBack) { Text("‹", color = colors.accent, style = type.title) }
            Column {
                Text("Program Status Debugger", color = colors.textPrimary, style = type.title)
                Text(records.size.toString() + " record" + (if (records.size == 1) "" else "s") + " \u00b7 OSC 7501", color = colors.textMuted, style = type.bodySmall)
            }
        }
        if (records.isEmpty()) {
            Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text("No program statuses", color = colors.textPrimary, style = type.heading)
                Text("Run a program that reports OSC 7501 in a shell terminal, e.g.\nprintf '\\e]7501;state=working:app=cargo:progress=40\\e\\\\'",
                    color = colors.textMuted, style = type.bodySmall)
            }
        }
        for (record in records) {
            ProgramRecordCard(record) {
                val status = record.status
                val link = hosts.findLink(record.session.host.hostId)
                // A failed acknowledgement is ignored; the record stays unseen until one passes.
                if (link != null) scope.launch { runCatching { link.programAck(status.terminalId, status.recordId, status.recordId == null) } }
            }
        }
    }
}
