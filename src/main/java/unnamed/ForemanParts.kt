package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import com.privinix.mobile.protocol.ForemanRule
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import com.privinix.mobile.protocol.ForemanDecision
import com.privinix.mobile.protocol.ForemanRules
import com.privinix.mobile.protocol.HmpException
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.foremanRules
import com.privinix.mobile.protocol.foremanRulesSet

/*
 * The Foreman screen's model: its panes, the hosts' rules as the screen keeps them, and a rules
 * change sent to a host (RulesFetchJob runs it).
 */

/** The Foreman screen's panes: the log of its decisions, its rules, and the rule editor (ToggleAction's PaneMode). */
enum class PaneMode { Log, Rules, Editor }

/** RuleEditAction's name for the panes. */
typealias AppScreen = PaneMode

/** The hosts' rules by host id, a snapshot map that the screen follows. */
typealias StateMap<K, V> = SnapshotStateMap<K, V>

/** The host refused a rules change (a rule it can't take, or rules that changed since they were read). */
class ExpectedFailure(message: String, cause: Throwable) : Exception(message, cause)

/** A rules change: the host's rules as they stand, changed by [change], written back at the generation they were read at. */
object RulesFetcher {
    suspend fun fetch(link: HostLink, change: Callback): ForemanRules {
        val current = link.foremanRules()
        val changed = change(current) as ForemanRules
        return try {
            link.foremanRulesSet(changed.rules, changed.paused, current.generation)
        } catch (e: HmpException) {
            throw ExpectedFailure(e.message ?: e.code, e)
        }
    }
}

/** The log's state under the name RuleScreens.RuleScreenBackground's restart (ComposeContentLambda2 kind 16) casts it to. */
interface RuleScreenState

/** The log's state as RuleScreens.RuleScreenBackground takes it: the ForemanState ForemanScreenContent draws. */
class RuleScreenModel(decisions: List<Rules>, pendingCount: Int, noForeman: Boolean, footer: String?, loading: Boolean) :
    ForemanState(decisions, pendingCount, noForeman, footer, loading), RuleScreenState

/** One decision of the log: the host it came from, the decision, its agent, what it did and where its "Ask me next time" stands. */
class Rules(
    @JvmField val hostId: String, @JvmField val decision: ForemanDecision, @JvmField val agent: AgentKind, @JvmField val summary: String,
    @JvmField val saveState: SaveState = SaveIdle,
)

/**
 * The log's state: its decisions newest first, how many are new since the log was last seen, whether
 * no computer runs a Foreman, a line under the summary (a failure), and whether it is still loading.
 */
open class ForemanState(
    @JvmField val decisions: List<Rules>,
    @JvmField val pendingCount: Int,
    @JvmField val noForeman: Boolean,
    @JvmField val footer: String?,
    @JvmField val loading: Boolean,
    /** A host's rules card (ScreenContentLambda kind 19) reads whether its Foreman is paused and its rules. */
    @JvmField val paused: Boolean = false,
    @JvmField val rules: List<ForemanRule> = emptyList(),
)

/** A host's entry in the rule list (RuleScreens.RuleListSection): its name over its card, and its Foreman's rules. */
class RuleItem(@JvmField val hostId: String, @JvmField val text: String, rules: ForemanRules) :
    ForemanState(emptyList(), 0, false, null, false, rules.paused, rules.rules)

/** The pause row's switch (kind 5): on while the host's Foreman is; a change goes to [onPauseChange] with the entry and the new value. */
class TwoArgContentLambda(private val foreman: ForemanState, private val onPauseChange: Function2<Any?, Any?, Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = withComposer(composer) {
        Switch(!foreman.paused, { onPauseChange.invoke(foreman, it) })
    }
}

/** A rule's row tapped (kind 19): [onRuleEvent] gets the host's entry and the rule to edit. */
class ThreeArgLambda(private val onRuleEvent: Function2<Any?, Any?, Any?>, private val foreman: Any?, private val rule: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    Function0<Unit> {
    override fun invoke() { onRuleEvent.invoke(foreman, rule) }
}

/** New rule tapped (kind 22): [onRuleEvent] gets the host's entry and no rule. */
class TwoArgLambda(private val onRuleEvent: Function2<Any?, Any?, Any?>, private val foreman: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function0<Unit> {
    override fun invoke() { onRuleEvent.invoke(foreman, null) }
}

/** A rule's conditions as the list words them: kind 14 an agent's name (its label), kind 15 an action type as the host names it. */
class LabelLambda(private val kind: Byte) : Function1<Any?, CharSequence> {
    override fun invoke(value: Any?): CharSequence = if (kind.toInt() == 14) AgentKind.fromKind(value as String).label else value.toString()
}

/** A merged row's semantics (kind 12, the high-risk card's row): the row reads as one, with nothing added. */
class SemanticsLambda(private val description: String?, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?) -> Any? {
    constructor(kind: Byte) : this(null, kind)

    /** Kind 17 (ProjectsScreensKt.ProjectSummaryLine): the card's spoken description. */
    override fun invoke(value: Any?): Any? {
        if (description != null) (value as SemanticsPropertyReceiver).contentDescription = description
        return Unit
    }
}

/** RuleScreens.PaddedCard's restart (kind 0). */
class ComposerHolder(private val modifier: Modifier, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = RuleScreens.PaddedCard(modifier, composer, BitUtil.updateChangedFlags(changed or 1))
}

/** A card (RuleScreens.PaddedCard's): its column in [shape] on [color] (the theme's surface when defaulted), padded by [padding]. */
object SurfaceComposer2 {
    @JvmStatic
    fun surface(modifier: Modifier, shape: Shape, padding: PaddingValues, color: Any?, content: ComposableLambda, composer: Composer, changed: Int, mask: Int) =
        withComposer(composer) {
            Column(modifier.background(color as Color? ?: LocalAppColors.current.surface, shape).padding(padding)) { content.invoke(this, currentComposer, 0) }
        }
}

/**
 * A change that a decision makes to the rules when it is to ask next time: an ask rule put before the
 * rule that answered (ForemanException), that rule turned off (DisableRule), or none (EmptyRules).
 */
interface DiffRule

/** The change that changes nothing. */
open class RuleBase : DiffRule

/** Where a decision's "Ask me next time" stands (RuleScreens.RuleStatusLine shows it under the decision's card). */
sealed class SaveState

/** Not asked for: the card offers "Ask me next time". */
object SaveIdle : SaveState()

/** The ask rule is being saved. */
object SaveInProgress : SaveState()

/** Saved: the Foreman asks next time; Undo puts [previous] back. */
class SaveDone(@JvmField val previous: ForemanRules) : SaveState()

/** The rule that answered was taken out. */
object SaveRemoved : SaveState()

/** The host refused it ([message]); a tap tries again. */
class SaveFailed(@JvmField val message: String) : SaveState()

/**
 * The rule cards' callbacks (RuleScreens.RuleCard, RuleStatusLine): [onAskNextTime] makes the
 * Foreman ask next time for what a decision let through (a tap again after a failure), [onUndo]
 * takes that back.
 */
open class ApprovalRowState(@JvmField val onAskNextTime: (Rules) -> Unit, @JvmField val onUndo: (Rules) -> Unit) {
    /** The glass Decide pane's (DecisionComposablesKt) close and allow (over the approval's DecideItem). */
    @JvmField var onClose: Function0<*>? = null
    @JvmField var onAllow: Function1<*, *>? = null
}

/** The Foreman log's callbacks (ForemanScreenContent): Back, the Rules button, and its decisions' cards'; the approval queue's actions (QueueActions) are one. */
open class ActionHost(
    @JvmField val onBack: () -> Unit,
    @JvmField val onRulesClick: () -> Unit,
    onAskNextTime: (Rules) -> Unit,
    onUndo: (Rules) -> Unit,
) : ApprovalRowState(onAskNextTime, onUndo) {
    /** The glass Decide pane's Deny (primaryAction) and reply (secondaryAction), each over the approval's DecideItem (ActionForwarder). */
    @JvmField var primaryAction: Function1<*, *>? = null
    @JvmField var secondaryAction: Function1<*, *>? = null
}

/** The taps of a decision's status line: 0 "Ask me next time", 1 Undo, 2 "Couldn't save" (tried again). */
class StatusClickLambda(@JvmField val state: ApprovalRowState, @JvmField val rule: Rules, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() = if (kind.toInt() == 1) state.onUndo(rule) else state.onAskNextTime(rule)
}

/** What a failed save says to a screen reader: why it failed, and that a tap tries again. */
class FailureSemantics(@JvmField val state: SaveState, @JvmField val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Couldn't save: " + (state as SaveFailed).message + ". Tap to try again"
    }
}

/** The restart scopes of RuleScreens.RuleCard (kind 0) and RuleStatusLine (kind 1). */
class RuleRowLambda(@JvmField val rule: Rules, @JvmField val state: ApprovalRowState, @JvmField val changed: Int, @JvmField val kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = BitUtil.updateChangedFlags(changed or 1)
        if (kind.toInt() == 0) RuleScreens.RuleCard(rule, state, composer, flags) else RuleScreens.RuleStatusLine(rule, state, composer, flags)
    }
}

/** An agent's colour on its badge (RuleScreens.RuleCard draws Claude's itself). */
object AgentColors {
    @JvmStatic
    fun colorFor(kind: AgentKind, composer: Composer): Long = when (kind) {
        AgentKind.Claude -> 0xFFD97757
        AgentKind.Codex -> 0xFF10A37F
        AgentKind.OpenCode -> 0xFF3B6FD4
        AgentKind.Shell -> 0xFF6B7280
    }.let { Color(it).value.toLong() }

    /** The same by harness (UiComponentsKt.AgentBadge). */
    @JvmStatic
    fun colorFor(harness: AgentHarness, composer: Composer): Long = colorFor(
        when (harness) {
            AgentHarness.Claude -> AgentKind.Claude
            AgentHarness.Codex -> AgentKind.Codex
            AgentHarness.OpenCode -> AgentKind.OpenCode
            AgentHarness.Other -> AgentKind.Shell
        }, composer,
    )
}

/** WorkspaceUtils' time formats under the name ForemanScreenContent reads them by ("HH:mm"). */
open class TimeFormatter : WorkspaceUtils()

/** The rectangle shape under the type the rule card holds it as (ColumnKt.rectangle). */
object Rectangle : Shape by RectangleShape

/** The font-weight locals' default factories (FontFamilies), by the weight each local is named for. */
class LocalDefaultFactory(@JvmField val kind: Byte) : () -> FontWeight {
    override fun invoke(): FontWeight = when (kind.toInt()) {
        6 -> FontWeight.Medium
        7 -> FontWeight.SemiBold
        8 -> FontWeight.Bold
        else -> FontWeight.Normal
    }
}

/** A font-weight local with its default factory (FontFamilies): a static local when [kind] is 1. */
class LocalProvider(factory: () -> FontWeight, @JvmField val kind: Byte) {
    @JvmField val local: ProvidableCompositionLocal<FontWeight> = if (kind.toInt() == 1) staticCompositionLocalOf(factory) else compositionLocalOf(defaultFactory = factory)
}

/**
 * The rule screens' merged lambda under the name RuleScreens calls it by (the first commit's DispatchLambda.java,
 * out of the build, is another class of library lambdas under the same name): kind 2 is the confirm dialog's Add
 * (the text typed in its channel goes to onConfirm), kind 3 the dialog's restart, kind 4 the agent and project
 * picker's Done (the ticked ones go to onDone), kind 6 ThenOptionPicker's restart.
 */
class DispatchLambda(private val kind: Byte, private val changed: Int, private val first: Any?, private val second: Any?) :
    Function2<Composer, Int, Unit> {
    constructor(first: Any?, second: Any?, kind: Byte) : this(kind, 0, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        val updated = BitUtil.updateChangedFlags(changed or 1)
        when (kind.toInt()) {
            2 -> withComposer(composer) {
                val channel = first as androidx.compose.foundation.text.input.TextFieldState
                androidx.compose.material3.TextButton({ (second as Function1<Any?, Any?>).invoke(channel.text.toString()) }) {
                    androidx.compose.material3.Text("Add")
                }
            }
            3 -> RuleScreens.ConfirmDialog(first as Function1<Any?, Any?>, second as Function0<Any?>, composer, updated)
            4 -> withComposer(composer) {
                val picked = second as androidx.compose.runtime.MutableState<*>
                androidx.compose.material3.TextButton({ (first as Function1<Any?, Any?>).invoke(picked.value) }) {
                    androidx.compose.material3.Text("Done")
                }
            }
            else -> RuleScreens.ThenOptionPicker(first as com.privinix.mobile.protocol.RuleThen, second as Function1<Any?, Any?>, composer, updated)
        }
    }
}

/** The rule screens' dialogs' Cancel (kind 2: the confirm dialog's), which the first commit lacks. */
class DismissLambda(private val onDismiss: Function0<Any?>, @Suppress("unused") private val kind: Byte) : Function2<Composer, Int, Unit> {
    private var changed = 0

    /** Kind 4: RuleScreens.AddRuleButton's restart, the pill drawn again with its tap. */
    constructor(onAdd: Function0<Any?>, changed: Int, kind: Byte) : this(onAdd, kind) {
        this.changed = changed
    }

    override fun invoke(composer: Composer, flags: Int) {
        if (kind.toInt() == 4) return RuleScreens.AddRuleButton(onDismiss, composer, BitUtil.updateChangedFlags(changed or 1))
        withComposer(composer) {
            androidx.compose.material3.TextButton({ onDismiss() }) { androidx.compose.material3.Text("Cancel") }
        }
    }
}

/** The "Add" pill's fill (kind 7, RuleScreens.AddRuleButton's, through CountOverflow.onPlaced): the pill in its soft teal. */
class AgentLambda(private val color: Long, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function1<androidx.compose.ui.graphics.drawscope.DrawScope, Unit> {
    override fun invoke(scope: androidx.compose.ui.graphics.drawscope.DrawScope) = scope.drawRect(androidx.compose.ui.graphics.Color(color.toULong()))
}

/** The rule sheet's title under the name RuleScreens reads it by (ComposableSingletons\$RuleSheetKt.confirmTitle). */
class RuleSheetTitle(private val title: String) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) = withComposer(composer) { androidx.compose.material3.Text(title) }
}

/**
 * What the rule editor's screen can do, as its body (RuleMoldScreenLambda kind 0) and its Save and Delete
 * (RuleActionHandler) call it: go back, save the rule as drafted, delete it.
 */
class ScreenActions(@JvmField val onBack: Function0<Any?>, @JvmField val onSave: Function1<Any?, Any?>, @JvmField val onDelete: Function1<Any?, Any?>)

/** The rule editor's Save (kind 0) and Delete (kind 1): the drafted rule handed to the screen's actions. */
class RuleActionHandler(private val actions: ScreenActions, private val draft: RuleDraft, private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = if (kind.toInt() == 0) actions.onSave(draft) else actions.onDelete(draft)
}

/** The theme's type scale and colours as the rule editor's body reads them with its composer. */
object ThemeKit {
    @JvmStatic fun typography(composer: Composer): AppTypography = ContextKt.typography(composer)
    @JvmStatic fun colorScheme(composer: Composer) = KitColorScheme(ContextKt.theme(composer))
}

/** The theme's surface under the name the rule editor's body reads it by. */
class KitColorScheme(private val theme: AppTheme) {
    fun surfaceColor(): Long = theme.cardBackground().value.toLong()
}

/** CharSequence.isBlank under the name the rule editor's body calls it by. */
object TextChecks {
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
}

/** The text field's line limits under the name the rule editor's body passes them by. */
object SlotToken {
    @JvmField val SINGLE_LINE: androidx.compose.foundation.text.input.TextFieldLineLimits =
        androidx.compose.foundation.text.input.TextFieldLineLimits.SingleLine
}

/** The rule editor's hairline under its When card (RuleScreens.divider). */
object RuleSheetDivider {
    @JvmStatic fun draw(modifier: Modifier, composer: Composer) = withComposer(composer) {
        androidx.compose.material3.HorizontalDivider(modifier, color = LocalAppColors.current.divider)
    }
}

/**
 * The rule editor's When card (ComposeBlock kind 8, which the first commit lacks): a row each for its agents, its
 * projects (each opens its picker) and its command patterns (the command dialog), as RuleScreens.SectionHeader draws them.
 */
object RuleWhenCard {
    @androidx.compose.runtime.Composable
    fun rows(draftState: androidx.compose.runtime.MutableState<*>, picker: androidx.compose.runtime.MutableState<*>, adding: androidx.compose.runtime.MutableState<*>) {
        val draft = draftState.value as RuleDraft
        val divider = LocalAppColors.current.divider
        RuleScreens.SectionHeader("Agents", draft.agents.joinToString(", ") { AgentKind.fromKind(it).label }.ifEmpty { "Any agent" },
            ToggleAction(picker, 25.toByte()), currentComposer, 0)
        androidx.compose.material3.HorizontalDivider(color = divider)
        RuleScreens.SectionHeader("Projects", draft.projects.joinToString(", ").ifEmpty { "Any project" }, ToggleAction(picker, 26.toByte()), currentComposer, 0)
        androidx.compose.material3.HorizontalDivider(color = divider)
        RuleScreens.SectionHeader("Commands", draft.commands.joinToString(", ").ifEmpty { "Any command" }, ToggleAction(adding, 27.toByte()), currentComposer, 0)
    }
}

/** The rule editor picker's row tapped (ComposeContentLambda2 kind 17, kind 0): [item] ticked on or off in the selection. */
class AgentSelector(private val item: Any?, private val selection: androidx.compose.runtime.MutableState<Any?>, @Suppress("unused") private val kind: Byte) :
    Function0<Any?> {
    override fun invoke(): Any? {
        val chosen = selection.value as List<*>
        selection.value = if (item in chosen) chosen - item else chosen + item
        return Unit
    }
}

/**
 * The rule editor's picks (RuleScreens.RuleEditor): kind 5 the agents picked, kind 6 the projects, each closing the
 * picker ([open] to none); kind 4 a command typed in the command dialog, added to the draft's and the dialog closed.
 */
class AgentPickLambda(private val draft: androidx.compose.runtime.MutableState<Any?>, private val open: androidx.compose.runtime.MutableState<Any?>, private val kind: Byte) :
    Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(picked: Any?): Any? {
        val current = draft.value as RuleDraft
        when (kind.toInt()) {
            5 -> { draft.value = current.copy(agents = picked as List<String>); open.value = null }
            6 -> { draft.value = current.copy(projects = picked as List<String>); open.value = null }
            else -> { draft.value = current.copy(commands = current.commands + (picked as String)); open.value = false }
        }
        return Unit
    }
}

/** RuleScreens.RuleEditor's restart, which the first commit lacks: the editor composed again with what it was handed. */
class RuleEditorLambda(
    private val draft: RuleDraft, private val weeklyCount: Int?, private val projects: List<*>, private val actions: ScreenActions,
    private val saving: Boolean, private val error: String?, private val changed: Int, private val defaults: Int, @Suppress("unused") private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) =
        RuleScreens.RuleEditor(draft, weeklyCount, projects, actions, saving, error, composer, BitUtil.updateChangedFlags(changed or 1), defaults)
}

/** AgentHarness's companion as MappingLambda kinds 14 and 16 name it: the harness an agent id names, Other for any other. */
object AgentHarnessCompanion {
    @JvmStatic fun fromName(name: String?): AgentHarness =
        AgentHarness.entries.firstOrNull { it.name.equals(name?.trim(), ignoreCase = true) } ?: AgentHarness.Other
}
