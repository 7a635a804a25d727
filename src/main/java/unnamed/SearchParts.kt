package unnamed

// What the search's first-commit pieces (AgentSearchUi's SectionHeader, ExpandableHeader and
// CaptionText, SearchResultsContent) call and the first commit lacks, written from their calls.

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** A semantics block as AgentSearchUi casts it before it hands it to Semantics. */
interface Callback1 : Function1<SemanticsPropertyReceiver, Unit>

/** The semantics lambdas that say a row in words, by [kind]: 19 is a search hit's row (SectionHeader), read as its title. */
class DescriptionSemantics(private val description: String, private val kind: Byte) : Callback1 {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind.toInt()) {
            0, 19 -> receiver.contentDescription = description
        }
    }
}

/** The restart lambdas of the captions, by [kind]: 1 is AgentSearchUi.CaptionText's, composed again with the same flags. */
class CaptionRestart(private val kind: Byte, private val changed: Int, private val defaults: Int, private val text: String, private val modifier: Modifier) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        when (kind.toInt()) {
            1 -> AgentSearchUi.CaptionText(text, modifier, composer, BitUtil.updateChangedFlags(changed or 1), defaults)
        }
    }
}

/**
 * What a search hit does (SearchResultsContent's callbacks): an agent opens its workspace on the
 * agent, a project its workspace, a file its viewer ([onNotice], which ActionDispatcher kind 21 runs
 * for a file's row).
 */
class SearchActions(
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
}
