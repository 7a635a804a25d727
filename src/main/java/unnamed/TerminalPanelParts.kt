// The terminal panel's pieces (ThemedTerminalPanels): the theme and state it reads, its target,
// its small callbacks and the restart lambdas of its composables, under the names it gives them.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.privinix.mobile.protocol.ProgramStatus
import com.privinix.mobile.terminal.GhosttyNative
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The theme as the terminal panel reads it: the glass colours and the type scale of the screen it is in. */
object ThemeAccess {
    /** The screen's palette (AppColors are GlassColors). */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic
    fun glassColors(composer: Composer): GlassColors = composer.consume(LocalAppColors.appColors)

    @JvmStatic
    fun typography(composer: Composer): AppTypography = AppTheme.typography(composer)
}

/** A flow's value as the composition follows it (collectAsState), as the terminal panel reads it. */
class ObservedState(private val state: State<Any?>) : MutableState<Any?> {
    // collectAsState's state is a mutable one, which ComposeLambda3's kind 11 (the keypad overlay) casts it to.
    override var value: Any?
        get() = state.value
        set(value) { (state as MutableState<Any?>).value = value }
    override fun component1(): Any? = value
    override fun component2(): (Any?) -> Unit = { value = it }
}

object StateCollectors {
    @JvmStatic
    fun collect(flow: StateFlow<*>, composer: Composer): ObservedState = composeWith(composer) {
        val state = (flow as StateFlow<Any?>).collectAsState()
        remember(state) { ObservedState(state) }
    }

    @JvmStatic
    fun collectWithInitial(flow: StateFlow<*>, initial: Any?, composer: Composer, changed: Int, defaults: Int): ObservedState =
        collect(flow, composer)

    /** An agent kind's mark, [size] dp. */
    @JvmStatic
    fun agentIcon(kind: AgentKind, modifier: Modifier?, size: Float, composer: Composer, changed: Int) =
        composeWith(composer) { AgentIconView(kind, modifier, size.dp) }
}

/**
 * What the terminal shows: a shell, or the mirror ("agent") of the selected agent's pane when that
 * agent has one ([isAgentSelected]); [targetCallback] picks the kind. The panels of PanelComposables
 * read the kind as its [title] (the chip row's active key) and route a chip to the callback as the
 * target's [handler] (PreviewRouter's RouterDelegate).
 */
class TerminalTarget(
    val kind: String,
    val isAgentSelected: Boolean,
    val agentKind: AgentKind,
    val paneId: String?,
    val targetCallback: Function1<Any?, Any?>,
) : RouterDelegate(targetCallback) {
    @JvmField val title: String = kind
}

/** What PreviewRouter hands a chip it does not take itself: the terminal target's kind picker. */
open class RouterDelegate(@JvmField val handler: Any?)

/** PanelComposables' theme local: the app theme (AppTheme, its palette and type scale). */
object ThemeKt {
    @JvmField val themeLocal = LocalAppTheme
}

/**
 * Semantics of PanelComposables' terminal panel, by kind: 4 makes the header's "Terminal" title a
 * heading; 3, the panel's column, adds nothing of its own.
 */
class PlaceholderAction(private val kind: Byte) : Action2 {
    override fun invoke(receiver: Any?): Any? {
        if (kind.toInt() == 4) (receiver as SemanticsPropertyReceiver).heading()
        return Unit
    }
}

/** The runtime's updateChangedFlags (a restart's forced run) under the name ScreenContentLambda3's restarts call it by. */
object ChangeFlags {
    @JvmStatic fun update(flags: Int): Int = BitUtil.updateChangedFlags(flags)
}

/** ThemedTerminalPanels.TerminalPanel under the name PanelComposables' panel content (ComposeLambda3 kind 10) calls it by. */
object TerminalUi {
    @JvmStatic
    fun terminalPanel(
        vm: WorkspaceViewModel, target: TerminalTarget, closed: Boolean, onBack: Function1<Any?, Any?>, modifier: Modifier,
        inputTitle: String, isApproval: Boolean, composer: Composer, changed: Int, defaults: Int,
    ) = ThemedTerminalPanels.TerminalPanel(vm, target, closed, onBack, modifier, inputTitle, isApproval, composer, changed, defaults)
}

/** The terminal options that restart the panel's bell effect when they change: the bell setting. */
data class TerminalOptions(@JvmField val bell: BellMode)

/** Whether the terminal engine (libghostty-vt) loads: the panel shows a notice instead of terminals when it doesn't. */
object TerminalEngine {
    @JvmField val AVAILABLE: Lazy<Boolean> = lazy {
        runCatching { GhosttyNative.free(GhosttyNative.create(1, 1, 0)) }.isSuccess
    }
}

/** The composition's coroutine scope (what rememberCoroutineScope remembers): cancelled when the composition forgets it. */
class UiScope(scope: CoroutineScope) : CoroutineScope by scope, RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() = cancel()

    override fun onAbandoned() = cancel()
}

/** A float that animates (the panel's bell flash), read as it goes. */
class Animated(initial: Float) {
    @JvmField val animatable = Animatable(initial)

    fun currentValue(): Any = animatable.value
}

/** A composable slot (a remembered composable lambda) as the status card takes its action. */
interface SlotContent : (Composer, Int) -> Any?

class ComposableSlot(private val lambda: ComposableLambda) : SlotContent, ComposableLambda by lambda

/** The list that stands for no items. */
object NoItems : List<Any?> by emptyList()

object TextJoiner {
    /** joinToString(separator, prefix, postfix, truncated) with kotlin's default mask. */
    @JvmStatic
    fun joinToString(items: Iterable<*>, separator: String, prefix: String?, postfix: String?, truncated: String?, mask: Int): String =
        items.joinToString(separator)
}

/** The compiled callers' run of group ends: for each flag, true closes a node, false a replace group. */
object GroupEnds {
    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (node in booleanArrayOf(first, second, third)) if (node) composer.endNode() else composer.endReplaceGroup()
    }

    // the same under the computer card's name (ConnectionStatusContent)
    @JvmStatic
    fun close(composer: Composer, first: Boolean, second: Boolean, third: Boolean) = endGroups(composer, first, second, third)

    // the same under DiffViewKt.UnifiedLine's name
    @JvmStatic
    fun endThree(composer: Composer, first: Boolean, second: Boolean, third: Boolean) = endGroups(composer, first, second, third)
}

/** The composition locals the terminal panel reads. */
object AppLocals {
    @JvmField val APP_GRAPH = LocalAppGraph
    @JvmField val localAppContainer = LocalAppGraph
    /** The app container as SearchPanel reads it. */
    @JvmField val container = LocalAppGraph
    /** The app container as the file viewer reads it (PrivinixUiHelpers.fileViewerScreen). */
    @JvmField val localAppGraph = LocalAppGraph
    /** The theme's type scale (the workspace scaffold's message when there's no workspace). */
    @JvmField val typography = LocalAppTypography
    /** The app model the approval dialog reads: the app container's hosts (ApprovalDialogs.approvalDialog). */
    @JvmField val appModel = androidx.compose.runtime.compositionLocalWithComputedDefaultOf { AppModel(LocalAppGraph.currentValue) }
    /** The activity the approval queue runs in (ApprovalDialogs.approvalQueue). */
    @JvmField val activity = LocalMainActivity
}

object Markers {
    /** The agent kind a host names. */
    @JvmStatic
    fun agentKindOf(kind: String?): AgentKind = AgentKind.fromKind(kind)

    /** The text field's visual transformation: none, the text as typed. */
    @JvmField val DEFAULT_TEXT_OPTION = androidx.compose.ui.text.input.VisualTransformation.None
}

object MoreIcons {
    @JvmStatic
    fun expand() = Icons.Filled.KeyboardArrowDown
}

/** Lambdas without captures that build an icon lazily, by kind: 24 is the "Show under the chat" mark, a placeholder. */
class LookupSeed(private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = AppIcons.programs
}

/** The spacedBy placement lambda (AlignmentLambda, kind 28) under the terminal panel's name. */
class SpacerLambda(kind: Byte) : AlignmentLambda(kind)

/**
 * The programs of a terminal, as the panel's attention list reads them: the first commit's grouping
 * (PrivinixUiHelpers.groupByTerminal, by terminal and by the root of their record id) under the name
 * the panel calls it by, and a group's records.
 */
object ProgramHelpers {
    @JvmStatic
    fun groupByTerminal(programs: List<*>): List<*> = PrivinixUiHelpers.groupByTerminal(programs)

    @JvmStatic
    fun recordsOf(group: Any?): List<*> = (group as ProgramGroup).records

    /** A program that stays (blocked, failed, done) and was already seen needs nothing more. */
    @JvmStatic
    fun isSeenPersistent(program: ProgramStatus): Boolean = PrivinixUiHelpers.isSeenPersistent(program)
}

/** The status glyphs the panel's empty states show. */
object StateGlyphs {
    @JvmField val ENGINE_MISSING = AgentStatus.Failed
    @JvmField val DISCONNECTED = AgentStatus.Offline
}

object StatusGlyphs {
    /** The program's mark that IconsKt.StatusIcon draws in its box (a placeholder: the terminal icon). */
    @JvmStatic val glyph: androidx.compose.ui.graphics.vector.ImageVector get() = TerminalIcons.TERMINAL

    /** A status' mark, [size] dp (InboxParts' AgentStatusIcon). */
    @JvmStatic
    fun glyph(status: AgentStatus, modifier: Modifier?, size: Float, animated: Boolean, tint: Long, contentDescription: String?,
        composer: Composer, changed: Int, defaults: Int) =
        composeWith(composer) { AgentStatusIcon(status, size.dp, false, null) }
}

object ComposableHelpers {
    /** A full-size notice: the status' mark, a title and a line of text, centred. */
    @JvmStatic
    fun emptyState(glyph: AgentStatus, title: String, body: String?, actionLabel: String?, onAction: Function0<Unit>?,
        composer: Composer, changed: Int, defaults: Int) = composeWith(composer) {
        val colors = LocalAppColors.current
        Column(Modifier.fillMaxSize().padding(32.dp), Arrangement.Center, Alignment.CenterHorizontally) {
            AgentStatusIcon(glyph, 32.dp, false, null)
            Spacer(Modifier.height(12.dp))
            Text(title, color = colors.textPrimary, fontSize = 17.sp, textAlign = TextAlign.Center)
            if (body != null) Text(body, color = colors.textSecondary, fontSize = 14.sp, textAlign = TextAlign.Center)
        }
    }
}

object SharedViews {
    @JvmStatic
    fun backIcon() = AppIcons.backIcon()

    /**
     * The programs of the focused shell that need the user, one line each: tapping one hands its
     * terminal's id to [onOpen].
     */
    @JvmStatic
    fun attentionBanner(groups: List<*>, onOpen: Function1<Any?, Any?>, modifier: Modifier?, composer: Composer, changed: Int) =
        composeWith(composer) {
            val colors = LocalAppColors.current
            Column((modifier ?: Modifier).padding(horizontal = 12.dp, vertical = 6.dp)) {
                for (group in groups) {
                    val program = ProgramHelpers.recordsOf(group).firstOrNull { !ProgramHelpers.isSeenPersistent(it as ProgramStatus) }
                        as ProgramStatus? ?: continue
                    Row(
                        Modifier.clip(RoundedCornerShape(10.dp)).background(colors.surfaceHighlight)
                            .clickable { onOpen.invoke(program.terminalId) }.padding(horizontal = 12.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        AgentStatusIcon(AgentStatus.Needs, 14.dp, false, null)
                        Text(" " + (program.title ?: program.app ?: "A program") + ": " + (program.msg ?: program.stateWire),
                            color = colors.textPrimary, fontSize = 13.sp)
                    }
                }
            }
        }
}

/** Semantics of the panel's controls, by kind: 26 and 28 describe a control by the text captured. */
class CaptureString(private val text: String, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        val semantics = receiver as SemanticsPropertyReceiver
        semantics.contentDescription = text
        if (kind.toInt() == 26) semantics.role = Role.Button
        return Unit
    }
}

/** Semantics without captures, by kind: 7 makes the header's title a heading, 10 names the send button. */
class ActionButtonLabel(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        val semantics = receiver as SemanticsPropertyReceiver
        if (kind.toInt() == 7) semantics.heading() else { semantics.contentDescription = "Send"; semantics.role = Role.Button }
        return Unit
    }
}

/** The status card's semantics, merged (kind 11): nothing of its own. */
class ClickableNoop(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? = Unit
}

/** The mirror's badge read as one (kind 6): which agent's pane, and its fit. */
class AgentBadgeSemantics(private val live: TerminalLive, private val agentKind: AgentKind, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        val info = live.info
        val fit = if (info.fit == "reflow") "fit to phone" else "exact ${info.cols} by ${info.rows}"
        (receiver as SemanticsPropertyReceiver).contentDescription = "Mirroring the ${agentKind.label} pane, $fit"
        return Unit
    }
}

/** A chip of the panel's chip row (kind 3): selects its id. */
class ChipClick(private val onSelect: Function1<Any?, Any?>, private val id: String, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = onSelect.invoke(id)
}

/** Picks what the terminal shows (kind 4): "shell" or "agent", as the header's chips select it. */
class TargetResolver(private val vm: WorkspaceViewModel, private val kind: Byte) : Callback {
    override fun invoke(choice: Any?): Any? {
        vm.terminalKind.value = choice as String
        return Unit
    }
}

/**
 * While the panel shows a shell ([focusedPaneId]) and is not closed, that terminal is the one on
 * screen: its programs' notifications are held back (ForegroundState).
 */
class TerminalSeenEffect(private val closed: Boolean, private val focusedPaneId: String?, private val vm: WorkspaceViewModel) :
    (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val shown = if (!closed && focusedPaneId != null) Pair(vm.hostId, focusedPaneId) else null
        if (shown != null) ForegroundState.openTerminal.value = shown
        return object : DisposableEffectResult {
            override fun dispose() {
                if (shown != null && ForegroundState.openTerminal.value == shown) ForegroundState.openTerminal.value = null
            }
        }
    }
}

/**
 * The terminal's bell, as the bell setting says: a short vibration, or a flash over the terminal
 * ([ringFlash]); nothing when it is off. Set on the engine while the panel shows it.
 */
class TerminalBellEffect(
    private val session: StoreSource, private val context: Context, private val scope: CoroutineScope,
    private val settings: ObservedState, private val ringFlash: Animated,
) : (Any?) -> Any? {
    override fun invoke(effectScope: Any?): Any? {
        val engine = session.terminal
        engine.onBell = {
            when ((settings.value as AppSettings).bell) {
                BellMode.Vibrate -> context.getSystemService(Vibrator::class.java)?.vibrate(VibrationEffect.createOneShot(30L, 80))
                BellMode.Visual -> scope.launch {
                    ringFlash.animatable.snapTo(0.35f)
                    ringFlash.animatable.animateTo(0f, tween(300))
                }
                else -> {}
            }
        }
        return object : DisposableEffectResult {
            override fun dispose() {
                engine.onBell = {}
            }
        }
    }
}

/** The flash over the terminal (kind 1): its alpha follows the animated value. */
class TerminalSpinnerLambda(private val ringFlash: Animated, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(layer: Any?): Any? {
        (layer as GraphicsLayerScope).alpha = (ringFlash.currentValue() as Float).coerceIn(0f, 1f)
        return Unit
    }
}

/** Pinching the terminal's text keeps the size reached as the terminal font size setting (kind 8). */
class TerminalTitleLambda(private val graph: AppGraph, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(size: Any?): Any? {
        graph.settings.update { (it as AppSettings).copy(terminalFontSize = size as Float) }
        return Unit
    }
}

/** The keys bar's keypad button (kind 1): shows or hides the keypad over the terminal. */
class TerminalBackLambda(private val graph: AppGraph, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        graph.settings.update { (it as AppSettings).copy(dpadVisible = !it.dpadVisible) }
        return Unit
    }
}

/** The mirror's badge (kind 1): the agent's pane switches between fitting the phone and its exact size. */
class TerminalSelectLambda(private val session: StoreSource, private val graph: AppGraph, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        graph.settings.update { (it as AppSettings).copy(mirrorFit = if (it.mirrorFit == "reflow") "exact" else "reflow") }
        return Unit
    }
}

/** The keys bar's clipboard buttons: kind 0 pastes into the terminal, kind 1 copies its selection (else its screen). */
class TerminalPasteLambda(private val context: Context, private val session: StoreSource, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        val clipboard = context.getSystemService(ClipboardManager::class.java) ?: return Unit
        val engine = session.terminal
        if (kind.toInt() == 0) {
            val text = clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(context)?.toString()
            if (!text.isNullOrEmpty()) engine.checkPaste(text, true)
        } else {
            clipboard.setPrimaryClip(ClipData.newPlainText("terminal", engine.selectedText() ?: engine.screenText()))
        }
        return Unit
    }
}

/** The input bar's line (kind 1): typed into the terminal and entered. */
class TerminalInputLambda(private val session: StoreSource, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(line: Any?): Any? {
        session.terminal.sendText(line as String + "\r")
        return Unit
    }
}

/** The status card's button: "Start again" after the session ended (kind 0), "Retry" after an error (kind 1); a tap runs the first commit's ByteDispatch of that kind (the session's perform). */
class TerminalEndedContent(private val session: StoreSource, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        val colors = LocalAppColors.current
        Text(
            if (kind.toInt() == 0) "Start again" else "Retry",
            Modifier.clip(RoundedCornerShape(50)).background(colors.accent).clickable { ByteDispatch(session, kind).invoke() }
                .padding(horizontal = 18.dp, vertical = 9.dp),
            color = Color.White, fontSize = 14.sp,
        )
    }
}

// The restart lambdas of ThemedTerminalPanels' composables: each runs its composable again with the arguments it had.

class ActionButtonRestorer(
    private val icon: androidx.compose.ui.graphics.vector.ImageVector, private val contentDesc: String,
    private val action: Function0<*>, private val modifier: Modifier?, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ThemedTerminalPanels.ActionButton(BitUtil.updateChangedFlags(changed or 1), action, composer, icon, modifier, contentDesc)
}

class ChipRowRetry(
    private val chips: List<*>, private val selectedId: String?, private val onSelect: Function1<*, *>,
    private val modifier: Modifier?, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ThemedTerminalPanels.ChipRow(chips, selectedId, onSelect, modifier, composer, BitUtil.updateChangedFlags(changed or 1))
}

/** TerminalPanel's (kind 0: the engine notice, kind 1: the panel; the same call). */
class TerminalPanelRetry(
    private val vm: WorkspaceViewModel, private val target: TerminalTarget, private val closed: Boolean,
    private val onBack: Function1<*, *>, private val modifier: Modifier?, private val inputTitle: String,
    private val isApproval: Boolean, private val changed: Int, private val defaults: Int, private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ThemedTerminalPanels.TerminalPanel(
        vm, target, closed, onBack, modifier, inputTitle, isApproval, composer, BitUtil.updateChangedFlags(changed or 1), defaults,
    )
}

class StatusCardRetry(
    private val icon: AgentStatus, private val title: String, private val body: String?, private val action: SlotContent?,
    private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ThemedTerminalPanels.StatusCard(icon, title, body, action, composer, BitUtil.updateChangedFlags(changed or 1), defaults)
}

class SessionHeaderRetry(
    private val hostName: String, private val detail: String, private val live: Boolean, private val targets: List<*>,
    private val currentKind: String, private val onSelectTarget: Function1<*, *>, private val onClose: Function0<*>,
    private val onOpenUnderChat: Function0<*>?, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ThemedTerminalPanels.SessionHeader(
        hostName, detail, live, targets, currentKind, onSelectTarget, onClose, onOpenUnderChat, composer,
        BitUtil.updateChangedFlags(changed or 1),
    )
}

class TerminalTitleBarRetry(
    private val inputTitle: String, private val onBack: Function1<*, *>, private val modifier: Modifier?,
    private val withControlS: Boolean, private val isApproval: Boolean, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ThemedTerminalPanels.TerminalTitleBar(
        inputTitle, onBack, modifier, withControlS, isApproval, composer, BitUtil.updateChangedFlags(changed or 1), defaults,
    )
}

class TerminalScreenRetry(
    private val vm: WorkspaceViewModel, private val closed: Boolean, private val onBack: Function1<*, *>,
    private val onClose: Function0<*>, private val onOpenUnderChat: Function0<*>?, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ThemedTerminalPanels.TerminalScreen(
        vm, closed, onBack, onClose, onOpenUnderChat, composer, BitUtil.updateChangedFlags(changed or 1),
    )
}
