package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// The restart lambdas of AgentUiKt's composables in the build (the first commit calls them and lacks
// them): each composes its composable again with the same arguments when its scope is invalidated.

/** ReviewChangesBar's restart: the changed files' bar again. */
class ReviewChangesBarUpdate(
    private val fileCount: Int,
    private val additions: Int,
    private val deletions: Int,
    private val onClick: Function0<Unit>,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        AgentUiKt.ReviewChangesBar(fileCount, additions, deletions, onClick, modifier, composer, BitUtil.updateChangedFlags(changed or 1), defaults)
}

/** DiffCounts' restart (kind 1): the added and deleted line counts again. */
class DiffCountsUpdate(
    private val additions: Int,
    private val deletions: Int,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        AgentUiKt.DiffCounts(additions, deletions, composer, BitUtil.updateChangedFlags(changed or 1))
}

/** CaptionText's restart (kind 2): the centred caption again. */
class CaptionUpdate(
    @Suppress("UNUSED_PARAMETER") kind: Byte,
    private val changed: Int,
    private val defaults: Int,
    private val text: String,
    private val modifier: Modifier?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        AgentUiKt.CaptionText(text, modifier, composer, BitUtil.updateChangedFlags(changed or 1), defaults)
}

/** ProgressBar's restart: the bar again at the same progress, height and colour. */
class ProgressBarUpdate(
    private val progress: Float,
    private val modifier: Modifier,
    private val height: Float,
    private val color: Long,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        AgentUiKt.ProgressBar(progress, modifier, height, color, composer, BitUtil.updateChangedFlags(changed or 1), defaults)
}

/** An agent's state as its header tells it (AgentUiKt.statusOf), in the order the header reads the ordinals. */
enum class AgentStatus2 { Offline, NeedsYou, Stopped, Working, Idle }
