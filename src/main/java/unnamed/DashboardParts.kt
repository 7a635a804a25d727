package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp
import com.privinix.mobile.protocol.DeepLink

/*
 * What the floor dashboard (NavGraphContent's dashboard branch) reads and the first commit lacks: its model (the
 * machines, their agents' cards), its actions, the list scope's item and the rows it hands its sections.
 * The first commit names each under several names (the lambdas that draw them were written apart): the
 * filters' lambda calls the dashboard a SectionModel and its status a SectionOptions, the machine's lambda
 * the group a SummaryHeader and the actions a ListStyle, the header bar the actions BackHandlers, the
 * machine card's restart lambda a StatusFilter, AgentStatusKt a GroupLabel.
 */

interface SectionModel
interface SectionOptions
interface SummaryHeader

/** The header bar's actions: Back (none: a remembered no-op). */
open class BackHandlers(@JvmField val onBack: (() -> Unit)?)

/** The machine cards' and lines' actions: a line picked ([itemStyle], its key). */
open class ListStyle(onBack: (() -> Unit)?, @JvmField val itemStyle: (Any?) -> Any?) : BackHandlers(onBack)

/**
 * The machine cards' label: its highlight, which AgentStatusKt.AgentPanel reads to draw the floor whole (the gradient,
 * the header bar with Back and the search, the filters row), and none on the plain surface of an embedded floor.
 */
open class GroupLabel(onBack: (() -> Unit)?, itemStyle: (Any?) -> Any?, @JvmField val highlight: Any?) : ListStyle(onBack, itemStyle)

/** The floor's actions' highlight is their Back: a floor that can go back (a route of its own) is drawn whole. */
open class StatusFilter(onBack: (() -> Unit)?, itemStyle: (Any?) -> Any?) : GroupLabel(onBack, itemStyle, onBack)

/** The dashboard's actions as its list hands them on: Back, a line picked, an agent's card opened, a need opened. */
class DataSource(
    onBack: (() -> Unit)?,
    onLine: (Any?) -> Any?,
    @JvmField val onAgent: (AgentCard2) -> Unit,
    @JvmField val onNeed: (Notification2) -> Unit,
) : StatusFilter(onBack, onLine), EntryActions {
    override fun open(entry: EntryItem) = onNeed(entry as Notification2)
}

/** A row of the floor's needs list as its row lambda (ScreenContent5 case 22) takes it. */
interface EntryItem

/** What a needs row's tap does (EntryOpenAction): the entry opened. */
interface EntryActions {
    fun open(entry: EntryItem)
}

/**
 * A needs row's tap (kind 15): its entry opened through the floor's actions. Case 22 named it ActionLambda, the
 * first commit's composable lambda, which a Kotlin caller then takes for a () -> Any? and no longer for a content.
 */
class EntryOpenAction(@JvmField val actions: Any?, @JvmField val entry: Any?, @JvmField val kind: Byte) : c32 {
    override fun invoke(): Any? {
        (actions as EntryActions).open(entry as EntryItem)
        return Unit
    }
}

/** A needs row under the name its lambda draws it by: AgentStatusKt.HighlightedRow. */
object EntryRows {
    @JvmStatic
    fun row(entry: EntryItem, onClick: Function0<*>, composer: Composer, changed: Int) =
        AgentStatusKt.HighlightedRow(entry as Notification2, onClick, composer, changed)
}

/**
 * One thing that waits on the user as the needs row's content (ScreenContentLambda tag 18) reads it: what it
 * is, where, whether it is pressing (its subtitle in the danger colour) and whether it is a question
 * (Answer, else Review).
 */
open class AttentionItem(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val waiting: Boolean,
    @JvmField val question: Boolean,
)

/** One machine of the floor with its agents' cards (the dashboard's groups, keyed "c/" + id). */
class MachineGroup(
    @JvmField val machineName: String,
    @JvmField val machineId: String,
    @JvmField val active: Boolean,
    @JvmField val activeRanges: Int,
    @JvmField val agents: List<AgentCard2>,
) : SummaryHeader {
    @JvmField val id = machineId
}

/**
 * One agent's card on the floor: its name over its status, toned by what it asks; [agentId] is what the card's
 * avatar reads under that name, the agent's state as its chip ([agent] is the agent's id).
 */
class AgentCard2(
    @JvmField val id: String,
    @JvmField val machineId: String,
    @JvmField val workspaceId: String,
    @JvmField val agent: String,
    @JvmField val agentId: AttentionChip,
    @JvmField val name: String,
    @JvmField val harness: AgentHarness,
    @JvmField val statusDetail: String,
    @JvmField val statusTone: Tone,
    @JvmField val status: Status,
) {
    @JvmField val title = name
    @JvmField val subtitle = statusDetail
    @JvmField val tone = statusTone
}

/**
 * One thing the floor's "needs" list tells of (keyed "n/" + id): an approval or a question of a host, [link]
 * where it is answered; an urgent one (high risk) is highlighted.
 */
class Notification2(
    @JvmField val id: String,
    @JvmField val text: String,
    @JvmField val detail: String,
    @JvmField val urgent: Boolean,
    isQuestion: Boolean,
    @JvmField val link: DeepLink,
) : AttentionItem(text, detail, urgent, isQuestion), EntryItem {
    @JvmField val highlighted = urgent
}

/**
 * LazyListScope.item as the dashboard adds its rows: key, content, the default contentType (mask 2). A composable
 * lambda (ComposableLambdaImpl, as the dashboard wraps its rows) is called as such (see NavGraphs.composable).
 */
object LazyItems {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun item(list: LazyListScope, key: Any?, content: Any, mask: Int) =
        list.item(key, null, if (content is ComposableLambda) { { content(this, currentComposer, 0); Unit } } else content as @Composable LazyItemScope.() -> Unit)
}

/** The list's fixed section headers, which capture nothing: the first commit's floor section title, FloorScreens.renderSectionTitle. */
object DashboardSingletons {
    @JvmField val linesHeader: @Composable LazyItemScope.() -> Unit = { FloorScreens.renderSectionTitle("Lines", currentComposer, 0) }
    @JvmField val needsHeader: @Composable LazyItemScope.() -> Unit = { FloorScreens.renderSectionTitle("Needs you", currentComposer, 0) }
}

/** The dashboard's sections under the names its lambdas call them: the filter tabs, a machine's card and the lines. */
object SectionViews {
    @JvmStatic
    fun section(section: SectionModel, options: SectionOptions, onChange: Function1<*, *>, modifier: Modifier, compact: Boolean, composer: Composer, changed: Int, defaults: Int) =
        AgentStatusKt.StatusTabs(section as Dashboard, options as Status, onChange, modifier, compact, composer, changed, defaults)

    @JvmStatic
    fun summaryList(header: SummaryHeader, items: java.util.ArrayList<*>, style: ListStyle, composer: Composer, changed: Int) =
        AgentStatusKt.StatusSection(header as MachineGroup, items, style as GroupLabel, composer, changed)

    /** The floor's line rows: AgentStatusKt.AgentListItems, [selectedKey] the line picked. */
    @JvmStatic
    fun titledList(changed: Int, onClick: Function1<*, *>, composer: Composer, selectedKey: String?, items: List<*>) =
        AgentStatusKt.AgentListItems(changed, onClick, composer, selectedKey, items)
}

/** The floor's search field ("Find an agent"): the query, each edit handed to [onChange]. */
object FormParts {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun searchField(
        value: String, onChange: Function1<Any?, Any?>, placeholder: String, modifier: Modifier, autoFocus: Boolean, singleLine: Boolean,
        leading: Any?, trailing: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = withComposer(composer) {
        OutlinedTextField(value, { onChange(it) }, modifier, singleLine = singleLine, placeholder = { Text(placeholder) },
            leadingIcon = { Icon(AppIcons.search, null) })
    }
}

/** A search field's edit handed on (kind 3: the floor's query). */
class ChangeLambda(@JvmField val onChange: Function1<Any?, Any?>, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any? = onChange(text)
}

/** The header bar's search button (kind 2): opens the search on an empty query, or closes it (null). */
class SearchToggle(@JvmField val onQueryChange: Function1<Any?, Any?>, @JvmField val draft: String?, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = onQueryChange(if (draft == null) "" else null)
}

/** An agent's card on the floor as one button (kind 27). */
class DispatchFunction2(@JvmField val card: AgentCard2, @JvmField val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Button
    }
}

/**
 * A machine's card on the floor (ComposeBlock kind 7, AgentStatusKt.StatusSection's content, which the first
 * commit lacks): its name, then its agents' cards (AgentStatusKt.AgentItem), each opening its agent.
 */
@Composable
internal fun machineCard(label: GroupLabel, group: MachineGroup, items: List<*>, colors: GlassColors) {
    Text(group.machineName, color = colorOf(colors.textPrimary), style = LocalAppTypography.current.title)
    Column(Modifier.fillMaxWidth()) {
        for (item in items) {
            val card = item as AgentCard2
            AgentStatusKt.AgentItem(card, Modifier.fillMaxWidth().padding(top = 8.dp), { (label as DataSource).onAgent(card) }, currentComposer, 0)
        }
    }
}
