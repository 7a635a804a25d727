@file:JvmName("WorkspacePageParts")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.privinix.mobile.protocol.Approval
import com.privinix.mobile.protocol.WorkspaceTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The composables and helpers WorkspaceTabContent (the workspace pager's page) calls and the first
 * commit lacks, written from that page: the agent page's chat (ApprovalCard, handing on to
 * AgentChatScreen), the terminal beside or over it (PreviewPanel, handing on to the first commit's
 * panel), the pager's turning to a tab, and the names of the layout calls it makes.
 */

/** The pager's turning to a tab: its pages are WorkspaceTab's entries, in their order. */
object WorkspacePages {
    @JvmStatic
    fun open(scope: Any?, pager: Any?, tab: WorkspaceTab) {
        (scope as CoroutineScope).launch { (pager as PagerState).animateScrollToPage(tab.ordinal) }
    }
}

/** WorkspaceScreenKt's SupportedTabs and readBoolean under the names the page reads them by. */
object WorkspaceScreen {
    /** The tabs drawn from the top edge; the others sit below the top bar's inset. */
    @JvmField
    val fullBleedTabs: Set<*> = WorkspaceScreenKt.SupportedTabs

    @JvmStatic
    fun isExpanded(state: MutableState<*>): Boolean = WorkspaceScreenKt.readBoolean(state)
}

/**
 * The agent page's chat: the conversation with its approvals and questions (AgentChatScreen), below
 * the page's top inset, opening the terminal and the diff pages; the question the route names is
 * focused, and the approval it names, while pending, shows over the chat in the first commit's card
 * (ApprovalDialogs.approvalDialog), answered through the Decide model.
 */
object ApprovalCard {
    @JvmStatic
    fun render(
        viewModel: WorkspaceViewModel, topPadding: Float, approvalId: String?, questionId: String?,
        onTogglePreview: Function0<Any?>, onOpenTerminal: Function0<Any?>, onOpenChanges: Function0<Any?>,
        onApprovalShown: Function0<Any?>, onBack: Function0<Any?>, previewCollapsed: Boolean, previewWidth: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = withComposer(composer) {
        AgentChatScreen(
            viewModel, Dp(topPadding), focusQuestionId = questionId, initialDraft = null, onBack = { onBack.invoke() },
            onOpenTerminal = { onOpenTerminal.invoke() }, onOpenChanges = { onOpenChanges.invoke() },
        )
        val approval = viewModel.approvals.collectAsState().value.firstOrNull { it.id == approvalId && it.isPending } ?: return@withComposer
        val decide = androidx.lifecycle.viewmodel.compose.viewModel { DecideViewModel(viewModel.appGraph, viewModel.route) }
        val workspace = viewModel.workspace.value
        ApprovalDialogs.approvalDialog(
            approval, workspace, workspace?.agents?.firstOrNull { it.id == approval.agentId }, viewModel.hostId, false,
            decide.lastResult.collectAsState().value, false,
            { a: Any?, allow: Any?, message: Any? -> decide.respond(a as Approval, allow as Boolean, message as String?) },
            object : (Any?) -> Any? { override fun invoke(decided: Any?): Any? = Unit }, action {},
            Modifier.padding(top = Dp(topPadding)).padding(16.dp), currentComposer, 0, 0,
        )
    }
}

/**
 * The panel beside the chat, the first commit's PanelComposables.PreviewPanel (the terminal with a
 * Preview chip): stacked under it, which its restart (WorkspaceContentLambda kind 18) calls as Content,
 * or floating over it (overlay).
 */
object PreviewPanel {
    @JvmStatic
    fun stacked(viewModel: WorkspaceViewModel, onPreview: Function0<Any?>?, onOpen: Function1<Any?, Any?>, modifier: Modifier, composer: Composer, changed: Int) =
        PanelComposables.PreviewPanel(viewModel, onPreview, onOpen, modifier, composer, changed)

    @JvmStatic
    fun Content(viewModel: WorkspaceViewModel, onPreview: Function0<Any?>?, onOpen: Function1<Any?, Any?>, modifier: Modifier, composer: Composer, changed: Int) =
        PanelComposables.PreviewPanel(viewModel, onPreview, onOpen, modifier, composer, changed)

    @JvmStatic
    fun overlay(
        viewModel: WorkspaceViewModel, agentName: String, onClose: Function0<Any?>, onAsk: Function0<Any?>,
        onOpen: Function1<Any?, Any?>, onSafeArea: Function1<Any?, Any?>, modifier: Modifier, composer: Composer, changed: Int,
    ) = withComposer(composer) {
        Box(modifier.onGloballyPositioned { onSafeArea.invoke(it) }) { PanelComposables.PreviewPanel(viewModel, onAsk, onOpen, Modifier, currentComposer, 0) }
    }
}

/** Modifier.onGloballyPositioned under the page's name. */
object Builders {
    @JvmStatic
    fun onLayoutChanged(modifier: Modifier, onPlaced: Function1<Any?, Any?>): Modifier = modifier.onGloballyPositioned { onPlaced.invoke(it) }

    /** The agent header's line when the agent stopped (AgentUiKt.AgentDetails). */
    @JvmStatic
    fun concat4(first: String, second: String, third: String, fourth: String): String = first + second + third + fourth
}

/** BoxScope.align under the page's name (as r20 holds it). */
object BoxScopeImpl {
    fun align(modifier: Modifier, alignment: Alignment): Modifier = r20.a.a(modifier, alignment)
}

/*
 * The names WorkspaceRouteLayout (the crew route's list: WorkspaceListContent in a lazy column clear of the
 * bottom bar) calls and the first commit lacks.
 */

/** The side padding of a screen's content (horizontalScreenPadding), in dp, as the crew's layout reads it. */
object ScreenInsets {
    @JvmStatic fun horizontalPadding(composer: Composer): Float = withComposer(composer) { horizontalScreenPadding().value }
}

/** The composer's empty slot under the crew layout's name. */
class ComposerSentinel : ComposerEmpty()

/** LazyColumn under the name the crew's layout calls it by, with the arguments it gives (the modifier, the padding, the items). */
object ScaffoldHost {
    @JvmStatic
    fun show(
        modifier: Modifier, state: Any?, contentPadding: PaddingValues, reverseLayout: Any?, arrangement: Any?, alignment: Any?,
        userScrollEnabled: Boolean, flingBehavior: Any?, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = withComposer(composer) {
        @Suppress("UNCHECKED_CAST")
        LazyColumn(modifier, contentPadding = contentPadding, content = content as LazyListScope.() -> Unit)
    }
}
