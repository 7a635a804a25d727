package unnamed

import androidx.compose.ui.draw.alpha
import androidx.glance.action.clickable as glanceClickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.programAck
import kotlinx.coroutines.launch
import java.time.Instant

/*
 * The program status debugger (NavRouteContent kind 1, ProgramDebugRoute): every status record that
 * the programs in the hosts' shell terminals report (OSC 7501), as the hosts' `program.status` events
 * left them in each workspace and until `program.cleared` takes them away; a finished record not yet
 * seen can be marked seen on its host (`program.ack`). The list is the first commit's: TaggedLambda's
 * kind 20 over the records as DebugRecords (its title, ScreenComposable's kind 7, then each host's
 * records under the host, keyed by UiActionFunction's kind 28); what the first commit lacks of it
 * (the title bar, the host's header, a record's card around the first commit's row, IconsKt.ProgramStatusRow, with Mark seen) is written here under the names
 * kind 20 calls.
 */

/** The debugger under the name NavRouteContent calls it by: the page with [onBack]'s way back. */
object CheckoutScreen {
    @JvmStatic fun content(onBack: Function0<Unit>, composer: Composer, changed: Int) =
        withComposer(composer) { ProgramDebugScreen(onBack) }
    /** Glance's clickable: [action] runs on a tap (the agents widget's card, StatusSummaryUi.launchMainActivity). */
    @JvmStatic fun clickable(modifier: androidx.glance.GlanceModifier, action: androidx.glance.action.Action) =
        modifier.glanceClickable(action)
    /** Modifier.alpha under the name the glass Decide pane calls it by (DecisionComposablesKt: what it hides at 0, Deny dimmed while held). */
    @JvmStatic fun alpha(modifier: androidx.compose.ui.Modifier, alpha: Float) = modifier.alpha(alpha)
}

/** The hosts' program records, each with the host (by its name), whether it is online and the workspace that reported it. */
fun debugRecords(sessions: List<HostSession>): List<DebugRecord> = sessions.flatMap { session ->
    session.state.workspaces.flatMap { workspace ->
        workspace.programs.map { DebugRecord(session.host.hostName, session.connection is ConnectionState.Online, workspace.name.ifEmpty { workspace.id }, it) }
    }
}

/** The debugger's title bar (ScreenComposable kind 7): its title and count, with the way back (none when [onBack] is null). */
object Debugger {
    @JvmStatic fun topBar(title: String, subtitle: String?, onBack: Function0<Unit>?, flag: Boolean, trailing: Any?, composer: Composer, changed: Int, defaults: Int) =
        withComposer(composer) {
            val colors = LocalAppColors.current
            val type = LocalAppTypography.current
            Row(Modifier.padding(top = 8.dp, start = if (onBack == null) 20.dp else 0.dp, end = 20.dp), verticalAlignment = Alignment.CenterVertically) {
                if (onBack != null) TextButton(onBack) { Text("\u2039", color = colors.accent, style = type.title) }
                Column {
                    Text(title, color = colors.textPrimary, style = type.title)
                    if (subtitle != null) Text(subtitle, color = colors.textMuted, style = type.bodySmall)
                }
            }
        }
}

/** The list's section when no host reports a program (kind 20's "empty"): the first commit's, ScreenContent3 kind 23. */
object SectionLambdas {
    private val EMPTY = composableLambdaInstance(-1198634170, false, ScreenContent3(23))
    @JvmField val EMPTY_SECTION: Function3<Any?, Composer, Int, Unit> = { scope, composer, changed -> EMPTY.invoke(scope, composer, changed) }
}

/** A host's header over its records (kind 2): its name, and that it is offline when it is. */
class EmptyStateBody(private val host: String, private val rows: List<*>, @Suppress("unused") private val kind: Byte) :
    Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = withComposer(composer) {
        val online = rows.any { (it as DebugRecord).online }
        SectionLabel.render(host.uppercase() + if (online) "" else " \u00b7 OFFLINE", null, currentComposer, 0, 2)
    }
}

/** A host's records' keys (kind 17): the record at an index, keyed by [keyOf] (UiActionFunction's kind 28). */
class SubscriptionState(private val keyOf: Function1<Any?, Any?>, private val rows: List<*>, @Suppress("unused") private val kind: Byte) :
    Function1<Int, Any> {
    override fun invoke(index: Int): Any = keyOf.invoke(rows[index])!!
}

/** A host's records' content type (kind 10): each is a program record. */
class ContentTypeLambda(@Suppress("unused") private val rows: List<*>, @Suppress("unused") private val kind: Byte) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = "program"
}

/** A host's record at an index (kind 1): its card, whose Mark seen acknowledges a finished record on its host. */
class HistoryContent(private val rows: List<*>, @Suppress("unused") private val kind: Byte) : Function4<Any?, Int, Composer, Int, Unit> {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) = withComposer(composer) {
        val record = rows[index] as DebugRecord
        val hosts = LocalAppContainer.current.hostRepository
        val scope = rememberCoroutineScope()
        ProgramRecordCard(record) {
            val status = record.p
            val link = hosts.sessions.value.firstOrNull { it.host.hostName == record.host && it.connection is ConnectionState.Online }
                ?.let { hosts.findLink(it.host.hostId) }
            // A failed acknowledgement is ignored; the record stays unseen until one passes.
            if (link != null) scope.launch { runCatching { link.programAck(status.terminalId, status.recordId, status.recordId == null) } }
        }
    }
}

/**
 * A record's card: the first commit's row (IconsKt.ProgramStatusRow: the status dot, the program's name and state,
 * how long ago, its message and bar), then what the first commit lacks: where it runs, whether its host has it as
 * seen, and Mark seen for a finished one not yet seen.
 */
@Composable
private fun ProgramRecordCard(record: DebugRecord, onAck: () -> Unit) {
    val colors = LocalAppColors.current
    val type = LocalAppTypography.current
    val status = record.p
    SettingsCard(Modifier.fillMaxWidth().padding(horizontal = 14.dp), AppShapes.card) {
        ProgramStatusRow(status, 0, false, !record.online, Instant.now(), currentComposer, 0)
        Row(Modifier.padding(start = 18.dp, end = 8.dp, bottom = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Text((if (status.seen) "seen" else "unseen") + " \u00b7 " + record.workspace + " \u00b7 terminal " + status.terminalId,
                Modifier.weight(1f), color = colors.textMuted, style = type.monoSmall)
            // Only a finished record (done or failed) is one to see; a running one has nothing to acknowledge.
            if (status.state?.isPersistent == true && !status.seen && record.online) {
                TextButton(onAck) { Text("Mark seen", color = colors.accent) }
            }
        }
    }
}

/** The debugger: the first commit's list (TaggedLambda kind 20) over the hosts' records. */
@Composable
@Suppress("UNCHECKED_CAST")
fun ProgramDebugScreen(onBack: () -> Unit) {
    val sessions by LocalAppContainer.current.hostRepository.sessions.collectAsState()
    val records = remember(sessions) { debugRecords(sessions) }
    LazyColumn(
        Modifier.fillMaxSize().background(LocalAppColors.current.background), contentPadding = PaddingValues(bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp), content = TaggedLambda(records, onBack, 20) as LazyListScope.() -> Unit,
    )
}
