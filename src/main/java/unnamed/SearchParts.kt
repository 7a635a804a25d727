package unnamed

// What the search's first-commit pieces (AgentSearchUi's SectionHeader, ExpandableHeader and
// CaptionText, SearchResultsContent) call and the first commit lacks, written from their calls.

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.verticalScroll
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** A semantics block as AgentSearchUi casts it before it hands it to Semantics. */
interface Callback1 : Function1<Any?, Unit>

/** The semantics lambdas that say a row in words, by [kind]: 19 is a search hit's row (SectionHeader), read as its title. */
class DescriptionSemantics(private val description: String, private val kind: Byte) : Callback1 {
    override fun invoke(receiver: Any?) {
        receiver as SemanticsPropertyReceiver
        when (kind.toInt()) {
            // 18: a TextActionButton read as what it does ("Clear search").
            0, 18, 19 -> receiver.contentDescription = description
        }
    }
}

/** The restart lambdas of the captions, by [kind]: 0 is WidgetHelpers.captionText's, 1 AgentSearchUi.CaptionText's, composed again with the same flags. */
class CaptionRestart(private val kind: Byte, private val changed: Int, private val defaults: Int, private val text: String, private val modifier: Modifier) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        when (kind.toInt()) {
            0 -> WidgetHelpers.captionText(text, modifier, composer, BitUtil.updateChangedFlags(changed or 1), defaults)
            1 -> AgentSearchUi.CaptionText(text, modifier, composer, BitUtil.updateChangedFlags(changed or 1), defaults)
        }
    }
}

/**
 * What a search hit does (SearchResultsContent's callbacks): an agent opens its workspace on the
 * agent, a project its workspace, a file its viewer ([onNotice], which ActionDispatcher kind 21 runs
 * for a file's row).
 */
open class SearchActions(
    @JvmField val onAgent: (AgentEntry) -> Unit,
    @JvmField val onProject: (ProjectHit) -> Unit,
    @JvmField val onNotice: (FileHit) -> Unit,
)

/** ActionDispatcher's names for the search's callbacks and a found file (its kind 21). */
typealias EventCallbacks = SearchActions
typealias NoticeEvent = FileHit

/** AgentSearchUi.LoadingIcon's restart lambda (kind 3), composed again with the same flags. */
class LoadingIconRestart(private val icon: ImageVector, private val tint: Long, private val changed: Int, private val kind: Byte) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        when (kind.toInt()) {
            3 -> AgentSearchUi.LoadingIcon(icon, tint, composer, BitUtil.updateChangedFlags(changed or 1))
        }
    }
}

// The icons of ProjectActionLambda's rows, by the names it calls them; the art is missing, so they are
// AppIcons' placeholders.
object JsonBuilders {
    @JvmStatic fun checkIcon(): ImageVector = AppIcons.allClear
    /** The ask bar's Copy (DiffViewKt.AskBar). */
    @JvmStatic fun copyIcon(): ImageVector = AppIcons.copy
    /** A diff file's content key (DiffViewKt.FileDiff's cache key beside the path): its patch's hash and its counts. */
    @JvmStatic fun contentKey(file: com.privinix.mobile.protocol.DiffFile): String =
        (file.patch?.hashCode() ?: 0).toString(16) + ":" + file.additions + ":" + file.deletions
}

object MenuIcons {
    @JvmStatic fun openIcon(): ImageVector = AppIcons.folder
    @JvmStatic fun createIcon(): ImageVector = AppIcons.add()
}

object AgentIcons {
    @JvmStatic fun agentIcon(): ImageVector = AppIcons.agents
}

object RegexFinder {
    @JvmStatic fun searchIcon(): ImageVector = AppIcons.search

    /** collectAsState of a StateFlow from its value (NavRouteContent's read of the entry's requested tab). */
    @JvmStatic fun o(flow: kotlinx.coroutines.flow.StateFlow<*>, initial: Any?, composer: Composer, changed: Int, defaults: Int): androidx.compose.runtime.State<*> =
        States.collectAsState(flow, composer)
}

// What AgentSearchUi's search bar, results card and scaffold (SearchContent, TextActionButton, SearchResults,
// SearchResultsSection, SearchScaffold) call and the first commit lacks, written from their calls.

/** The search's hits as AgentSearchUi names them: SearchResultsContent's, the projects its [workspaces], the files its [remote] hits. */
class SearchHits(agents: List<AgentEntry>, @JvmField val workspaces: List<ProjectHit>, @JvmField val remote: List<FileHit>, messages: List<*>) :
    SearchResults(agents, workspaces, remote, messages) {
    /** SearchPanel's defaulted form: agents, workspaces and messages (none where [mask]'s bits 0, 1 and 3 say so), no files. */
    constructor(agents: List<AgentEntry>?, workspaces: List<ProjectHit>?, messages: List<*>?, mask: Int) : this(
        if (mask and 1 != 0) emptyList() else agents!!, if (mask and 2 != 0) emptyList() else workspaces!!, emptyList(),
        if (mask and 8 != 0) emptyList<MessageHit>() else messages!!)
}

/**
 * The search's recent queries (the first commit's com.privinix.mobile.ui.search.RecentSearches, which
 * AgentSearchUi's search panel makes from its context): kept in their own preferences under "recent", one a line,
 * newest first, as AgentSearchUi.updateRecentSearches orders them.
 */
class RecentSearches(context: Context) {
    @JvmField val prefs: SharedPreferences = context.getSharedPreferences("recent_searches", Context.MODE_PRIVATE)

    fun save(recent: List<*>) {
        prefs.edit().putString("recent", recent.joinToString("\n")).apply()
    }

    /** TaggedLambda kind 24's name for [save] (a recent search added to the list, which is then kept). */
    fun onUpdate(recent: List<*>) = save(recent)
}

/** The search screen's saveRecent as AgentSearchUi's search panel remembers it: BringIntoViewRectFunction's kind 1. */
class SaveRecentAction(query: String, store: RecentSearches, recent: MutableState<*>) : BringIntoViewRectFunction(query, store, recent), LambdaBase

/** A workspace that matches, as AgentSearchUi's search panel makes it: the project hit under its name. */
class WorkspaceHit(hostId: String, agents: List<*>, workspaceId: String, name: String, hostName: String) :
    ProjectHit(hostId, agents, workspaceId, name, hostName)

/**
 * The file search's state as AgentSearchUi names it: not asked yet, under way, no file matched, no computer
 * online, files found. SearchResultsContent reads it as FileSearchStatus ([ResultsContent] hands it on by name).
 */
enum class SearchStatus { Idle, Searching, NoMatches, Offline, Found }

/**
 * What the search's bar and hits do, as AgentSearchUi hands them on: a hit opens its route (the
 * SearchActions the results read), [onBack] leaves the search, [onVoice] asks an agent by voice (the
 * bar shows its button only when one is given), [onSubmit] runs on the keyboard's search key.
 */
class SearchCallbacks(
    onAgent: (AgentEntry) -> Unit,
    onProject: (ProjectHit) -> Unit,
    onNotice: (FileHit) -> Unit,
    @JvmField val onBack: () -> Unit,
    @JvmField val onVoice: (() -> Unit)?,
    @JvmField val onSubmit: () -> Unit,
) : SearchActions(onAgent, onProject, onNotice) {
    /** A recent search picked (it becomes the query), one taken off the list, and the list's Clear. */
    @JvmField var onRecent: (String) -> Unit = {}
    @JvmField var onRemoveRecent: (String) -> Unit = {}
    @JvmField var onClear: () -> Unit = {}
    /** A message hit (an agent's result or prompt) opened. */
    @JvmField var onMessage: (MessageHit) -> Unit = {}

    /**
     * SearchPanel's form: back; the voice button (the agent picker); an agent, a message, a project, a file and a
     * prompt opened, each keeping the query; the keyboard's search (the query kept); a recent search picked; a
     * recent search kept ([onKeepRecent], which no row calls); the recent searches cleared (or one of them, given it).
     */
    constructor(onBack: Function0<*>, onVoice: Function0<*>, agent: Callback1, message: Callback1, project: Callback1, file: Callback1,
        prompt: Callback1, save: Function0<*>, pick: Callback1, @Suppress("UNUSED_PARAMETER") onKeepRecent: Function1<*, *>, clear: Function0<*>) :
        this({ agent.invoke(it) }, { project.invoke(it) }, { file.invoke(it) }, { onBack.invoke() }, { onVoice.invoke() }, { save.invoke() }) {
        onRecent = { pick.invoke(it) }
        @Suppress("UNCHECKED_CAST")
        onRemoveRecent = { (clear as (Any?) -> Any?).invoke(it) }
        onClear = { clear.invoke() }
        onMessage = { if (it.isPrompt) prompt.invoke(it) else message.invoke(it) }
    }
}

/** The search field's focus, as SearchContent hands it to FocusOps.focusRequester. */
class FocusHandle {
    @JvmField val requester = FocusRequester()
}

/** The software keyboard as SearchContent reads it (PlatformLocals.keyboard): the search key hides it. */
class KeyboardControl(private val controller: SoftwareKeyboardController?) {
    fun hide() {
        controller?.hide()
    }
}

/** The search bar's icons by the names it calls them; the art is missing, so they are AppIcons' placeholders. */
object SearchIcons {
    @JvmStatic fun search(): ImageVector = AppIcons.search
}

object VoiceIcons {
    @JvmStatic fun mic(): ImageVector = AppIcons.mic
}

/** A text field's line limits as SearchContent hands them to TextFieldView: [singleLine], one line. */
class SharedObject private constructor(@JvmField val limits: TextFieldLineLimits) {
    companion object {
        @JvmField val singleLine = SharedObject(TextFieldLineLimits.SingleLine)
    }
}

/** KeyboardOptions as SearchContent compiles them (capitalization, IME action, defaults mask): the compiled options' one class, under SearchContent's name. */
class KeyboardSettings(capitalization: Int, imeAction: Int, mask: Int) : KeyboardOptionsSpec(capitalization, imeAction, mask)

/** The search bar's keyboard action (kind 0): the search key hides the keyboard and submits the query. */
class SearchActionHandler(private val callbacks: SearchCallbacks, private val keyboard: KeyboardControl?, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    KeyboardActionHandler {
    override fun onKeyboardAction(performDefaultAction: () -> Unit) {
        keyboard?.hide()
        callbacks.onSubmit()
    }
}

/** The search field's semantics (kind 21): read as the search. */
class SemanticsTagLambda(private val kind: Byte) : Callback1 {
    override fun invoke(receiver: Any?) {
        receiver as SemanticsPropertyReceiver
        when (kind.toInt()) {
            21 -> receiver.contentDescription = "Search"
        }
    }
}

/**
 * BasicTextField over a text field state as SearchContent compiles it: (state, modifier, enabled, style,
 * keyboard options, keyboard action, line limits, cursor brush, decorator, composer, changed, defaults);
 * defaults bit 2, enabled.
 */
object TextFieldView {
    @JvmStatic fun textField(state: TextFieldState, modifier: Modifier?, enabled: Boolean, textStyle: TextStyle?, keyboard: KeyboardSettings?,
        onKeyboardAction: KeyboardActionHandler?, lineLimits: SharedObject?, cursorBrush: Brush?, @Suppress("UNUSED_PARAMETER") decorator: Any?,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int) =
        field(state, modifier, defaults and 4 != 0 || enabled, textStyle, keyboard?.options, onKeyboardAction, lineLimits?.limits, cursorBrush, composer)

    /** The field over [state] that both compiled forms (this one and TextFields.stateTextField) draw; what is null keeps its default. */
    internal fun field(state: TextFieldState, modifier: Modifier?, enabled: Boolean, textStyle: TextStyle?, keyboard: KeyboardOptions?,
        onKeyboardAction: KeyboardActionHandler?, lineLimits: TextFieldLineLimits?, cursorBrush: Brush?, composer: Composer) = withComposer(composer) {
        BasicTextField(state, modifier ?: Modifier, enabled = enabled, textStyle = textStyle ?: TextStyle.Default,
            keyboardOptions = keyboard ?: KeyboardOptions.Default, onKeyboardAction = onKeyboardAction,
            lineLimits = lineLimits ?: TextFieldLineLimits.Default, cursorBrush = cursorBrush ?: SolidColor(Color.Black))
    }
}

/** The search bar's Clear search (kind 0): the query emptied. */
class ClearQueryAction(private val query: TextFieldState, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Unit {
    override fun invoke() {
        query.clearText()
    }
}

/** The restart lambdas of the search's rows, by [kind]: 1 is AgentSearchUi.SearchContent's, 2 AgentRow's, composed again with the same flags. */
class SearchRowRestart(private val first: Any?, private val second: Any?, private val third: Any?, private val changed: Int, private val kind: Byte) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        when (kind.toInt()) {
            1 -> AgentSearchUi.SearchContent(first as TextFieldState, second as SearchCallbacks, third as FocusHandle?, composer,
                BitUtil.updateChangedFlags(changed or 1))
            2 -> AgentSearchUi.AgentRow(first as AgentEntry, second as String, third as Function0<*>, composer, BitUtil.updateChangedFlags(changed or 1))
        }
    }
}

/** AgentSearchUi.TextActionButton's restart, composed again with the same flags. */
class TextActionButtonRestart(private val icon: ImageVector, private val description: String, private val background: Long, private val tint: Long,
    private val onClick: Function0<*>, private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        AgentSearchUi.TextActionButton(icon, description, background, tint, onClick, composer, BitUtil.updateChangedFlags(changed or 1))
}

/** AgentSearchUi.SearchResults' restarts (kind 0 after the hint, 1 after the card), composed again with the same flags. */
class ResultsRestart(private val results: List<*>, private val callbacks: SearchCallbacks, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        AgentSearchUi.SearchResults(results, callbacks, composer, BitUtil.updateChangedFlags(changed or 1))
}

/** AgentSearchUi.SearchScaffold's restart, composed again with the same flags and defaults. */
class ScaffoldRestart(private val query: TextFieldState, private val results: SearchHits, private val status: SearchStatus, private val recent: List<*>,
    private val callbacks: SearchCallbacks, private val focus: FocusHandle?, private val changed: Int, private val defaults: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        AgentSearchUi.SearchScaffold(query, results, status, recent, callbacks, focus, composer, BitUtil.updateChangedFlags(changed or 1), defaults)
}

/**
 * The hits' card content (SearchResultsSection's): the first commit's SearchResultsContent (its sections,
 * its files and their state), which it stands for under this name, with the file search's state as
 * SearchResultsContent names it.
 */
class ResultsContent(private val hits: SearchHits, private val query: String, private val callbacks: SearchCallbacks, private val colors: AppPalette,
    private val status: SearchStatus) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        SearchResultsContent(hits, query, callbacks, colors as GlassColors, FileSearchStatus.valueOf(if (status == SearchStatus.Idle) "Searching" else status.name))
            .invoke(scope, composer, changed)
    }
}

/**
 * SearchScaffold's body over its gradient: the search bar, then, for a blank query, the recent searches
 * (or the hint), else the hits' card, in a column that scrolls, as the first commit's search sheet
 * (ScreenContentLambda4's variant 0) lays out its bar and results.
 */
class ScaffoldContent(private val callbacks: SearchCallbacks, private val query: TextFieldState, private val focus: FocusHandle?, private val trimmed: String,
    private val recent: List<*>, private val results: SearchHits, private val status: SearchStatus, @Suppress("UNUSED_PARAMETER") colors: AppPalette) :
    Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = withComposer(composer) {
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 14.dp, vertical = 8.dp)) {
            AgentSearchUi.SearchContent(query, callbacks, focus, composer, 0)
            if (trimmed.isEmpty()) AgentSearchUi.SearchResults(recent, callbacks, composer, 0)
            else AgentSearchUi.SearchResultsSection(trimmed, results, status, callbacks, composer, 0)
        }
    }
}

/** GradientBoxKt's background under the search scaffold's name: the column over the surface with the stops' glows. */
object GradientScaffold {
    @JvmStatic fun scaffold(modifier: Modifier?, stops: List<*>, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int, defaults: Int) =
        GradientBoxKt.gradientBox(modifier, stops, content, composer, changed, defaults)
}

/** Surface2's card under the search's holder name (SearchResults' and SearchResultsSection's card, and the agent picker's rows). */
object SurfaceKit {
    /** An agent's row in the picker (AgentSearchUi.AgentRow): the card that takes a tap. */
    @JvmStatic fun clickableCard(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape?, padding: androidx.compose.foundation.layout.PaddingValues,
        onClick: Function0<*>, content: Any, composer: Composer, changed: Int, defaults: Int) =
        Surface2.clickableCard(modifier, shape, padding, { onClick.invoke() }, content, composer, changed, defaults)

    /** BackHandler as SearchPanel compiles it (enabled, back, composer, changed, defaults; defaults bit 0: enabled). */
    @JvmStatic fun backHandler(enabled: Boolean, onBack: Function0<*>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int) =
        withComposer(composer) { androidx.activity.compose.BackHandler(defaults and 1 != 0 || enabled) { onBack.invoke() } }

    @JvmStatic fun card(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape?, padding: androidx.compose.foundation.layout.PaddingValues,
        glows: List<GradientStop>?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        Surface2.card(modifier, shape, padding, glows, content, composer, changed, defaults)
}
