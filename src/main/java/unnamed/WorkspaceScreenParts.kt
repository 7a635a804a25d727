package unnamed

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.privinix.mobile.protocol.WorkspaceTab
import kotlinx.coroutines.CoroutineScope

/*
 * What WorkspaceScreenKt.WorkspaceScreen (the Workspace route's screen) names and the first commit lacks, written from
 * that screen (the rest is in WorkspaceScreenParts.java): its effects (the snackbar messages, the requested tab), its
 * body in its box, and the locals and values it reads.
 */

/**
 * Kind 16: the workspace's messages (what its steps report, WorkspaceViewModel.events) shown one at a time on the
 * screen's snackbar host while the screen is shown.
 */
class MultiStateSuspendLambda2(
    private val first: Any?, private val second: Any?, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = first as WorkspaceViewModel
        val snackbar = second as SnackbarHostState
        for (message in viewModel.events) snackbar.showSnackbar(message)
    }
}

/**
 * The tab the route's entry requests (NavRouteContent hands it as the screen's second argument): the pager turns to
 * it, then the request is consumed ([consume], the entry's way to clear it), so that it is turned to once.
 */
class BackActionCoroutine(
    private val requested: String?, private val holder: TabHolder, private val consume: Function0<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tab = WorkspaceTab.values().firstOrNull { it.wire.equals(requested, ignoreCase = true) } ?: return
        holder.scrollToPage(tab.ordinal)
        consume.invoke()
    }
}

/** The screen's tab shortcut's turn of the pager (kind 0): to [tab], animated. */
class WorkspaceTabSwitch(
    private val holder: ViewModelRef, private val tab: WorkspaceTab, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (holder as TabHolder).animateScrollToPage(tab.ordinal)
    }
}

/** The screen's handler over its view model while it is shown (DisposableEffect keyed on the model). */
object EventHandlers {
    @JvmStatic
    fun handleEvents(viewModel: WorkspaceViewModel, key: Any?, handler: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        withComposer(composer) {
            DisposableEffect(viewModel, key) { handler.invoke(this) as DisposableEffectResult }
        }
}

/** What WorkspaceActionHandler's default kind answers: the shown workspace stops being the primary one. */
class Ack : DisposableEffectResult {
    override fun dispose() {
        SharedState.primaryState.value = null
    }
}

/**
 * The host's banner above the screen while its connection is known, and its modifier: the first commit gives
 * neither a body nor another caller, and the scaffold (WorkspaceScreenContent) draws the connection's banner itself,
 * so it adds nothing to the screen.
 */
object HostStatusBanner {
    @JvmStatic fun show(modifier: Modifier, onMenu: Function0<*>, composer: Composer, changed: Int) = Unit
}

object HostModifiers {
    @JvmStatic fun hostModifier(viewModel: WorkspaceViewModel, endpoint: Any?, composer: Composer, changed: Int): Modifier = Modifier
}

/** The close action a screen may be handed (the first commit provides none: null). */
interface BackActionHandler

/**
 * WorkspaceScreen's body: the first commit's WorkspaceContent (the scaffold, the agent drawer, the sheets, the group
 * panel and the snackbar host) in a box with constraints filling the screen, handed the screen's states in its order.
 */
class WorkspaceBody(private val content: WorkspaceContent) : Function2<Composer, Int, Unit> {
    constructor(
        viewModel: WorkspaceViewModel, drawer: androidx.compose.runtime.MutableState<*>, scope: CoroutineScope,
        pager: androidx.compose.foundation.pager.PagerState, groups: List<*>, agentSheet: androidx.compose.runtime.MutableState<*>,
        agent: com.privinix.mobile.protocol.Agent?, hostSheet: androidx.compose.runtime.MutableState<*>, snackbar: SnackbarHostState,
        density: androidx.compose.ui.unit.Density, isTerminal: Boolean, workspaceIds: List<*>, swipeThreshold: Float,
        route: com.privinix.mobile.ui.nav.WorkspaceRoute, onNavigate: Callback, tab: WorkspaceTab, identity: Navigator2,
        status: AgentStatus2, onMenu: Function0<*>, hasMultipleAgents: Boolean, terminalOpen: androidx.compose.runtime.MutableState<*>,
        isDetail: Boolean, colors: ArcColors, panelWidth: androidx.compose.runtime.MutableState<*>, tabs: List<*>,
        workspace: androidx.compose.runtime.State<*>, host: androidx.compose.runtime.State<*>, headerHeight: androidx.compose.runtime.MutableState<*>,
        onReconnect: Callback, onShowSessions: Callback?, onOpenSettings: Function0<*>, pendingQuestion: androidx.compose.runtime.MutableState<*>,
        pendingAnswers: androidx.compose.runtime.MutableState<*>, online: androidx.compose.runtime.State<*>, diff: androidx.compose.runtime.State<*>,
        approvals: androidx.compose.runtime.State<*>, questions: androidx.compose.runtime.State<*>, shownAgentId: androidx.compose.runtime.State<*>,
        stale: androidx.compose.runtime.State<*>,
    ) : this(
        WorkspaceContent(
            viewModel, drawer, scope, pager, groups, agentSheet, agent, hostSheet, snackbar, density, isTerminal, workspaceIds,
            swipeThreshold, route, onNavigate, tab, identity, status, onMenu, hasMultipleAgents, terminalOpen, isDetail, colors,
            panelWidth, tabs, workspace, host, headerHeight, onReconnect, onShowSessions, onOpenSettings, pendingQuestion,
            pendingAnswers, online, diff, approvals, questions, shownAgentId, stale,
        ),
    )

    override fun invoke(composer: Composer, changed: Int) = withComposer(composer) {
        BoxWithConstraints(Modifier.fillMaxSize()) { content.apply(this, currentComposer, 0) }
    }
}

/** The conversation screen's metrics (AgentChatKt.largeShape) as the screen provides them: one size for every theme. */
object ConversationMetrics {
    @JvmStatic fun resolve(@Suppress("UNUSED_PARAMETER") theme: Any?): ProvidedValue<*> = largeShape provides ConversationScreenMetrics(20.dp)
}

/** A dp length boxed as the screen's states hold it (the header's height). */
object DpLengths {
    @JvmStatic fun of(value: Float): Any = Dp(value)
}

/** The settings' flow as the workspace screen reads it (AppGraph's stateHolder.flow). */
class SettingsHolder(@JvmField val flow: kotlinx.coroutines.flow.StateFlow<*>)

/**
 * The screen's two tab turns that WorkspaceScreenKt launches (ActionCoroutine.kt, out of the build, is another version
 * of this class: a three-argument block whose kind 9 collects the model's events, which here are its messages):
 * kind 9 follows the tab requests of the model's steps ([WorkspaceViewModel.tabRequests]: a sent prompt, a test's
 * result) while the screen is shown; kind 10 is selectTab's turn to one tab. The pager turns to the tab, animated.
 */
class ActionCoroutine(
    private val first: Any?, private val second: Any?, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 9) {
            val holder = second as TabHolder
            (first as WorkspaceViewModel).tabRequests.requests.collect { holder.animateScrollToPage(it.ordinal) }
        } else {
            (first as TabHolder).animateScrollToPage((second as WorkspaceTab).ordinal)
        }
    }
}

/**
 * The workspace screen's keyboard shortcuts as WorkspaceScreen builds them and KeyboardShortcuts.ShortcutHelp hands
 * them to the keyboard handler while the screen is shown: the terminal input's toggle (BooleanToggleAction kind 14),
 * the turn to a tab (ActionHandler kind 13) and the step to the host's previous or next workspace (ToggleHandler
 * kind 0 over the screen's RouteFilter).
 */
class ShortcutList(@JvmField val toggleInput: Any?, @JvmField val selectTab: Any?, @JvmField val stepWorkspace: Any?)

/** The keyboard handler (KeyboardShortcuts.keyboardHandler's value): the shortcut list of the screen shown, if any. */
class KeyboardHandler {
    @JvmField var shortcuts: ShortcutList? = null
}

/** The keyboard handler local's default (kind 20): one handler for the app, as no screen provides another. */
class KeyboardHandlerDefault(@Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Any? {
    override fun invoke(): Any? = KeyboardHandler()
}

/** ShortcutHelp's effect (kind 0): the list is the handler's while the screen is shown, and leaves it with the screen. */
class ShortcutRegistration(
    private val handler: KeyboardHandler, private val list: ShortcutList, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        handler.shortcuts = list
        return object : DisposableEffectResult {
            override fun dispose() {
                if (handler.shortcuts === list) handler.shortcuts = null
            }
        }
    }
}
