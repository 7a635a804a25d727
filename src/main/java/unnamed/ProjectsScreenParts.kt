package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

/*
 * What ProjectsScreensKt names and the first commit lacks: the paired computer its empty state lists
 * (HostLink), its small lambdas (ProjectsLambda) and the restart scopes of its composables.
 */

/** A paired computer as the projects screens list it: its id and name, whether it is online, and whether it keeps projects ([copilot]). */
open class HostLink(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val online: Boolean,
    @JvmField val copilot: Boolean,
)

/** ProjectsScreensKt's lambdas: 15 marks the empty state's title as a heading, 16 gives a computer's name (the hosts line), 14 an agent's (a card's description). */
class ProjectsLambda(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind.toInt()) {
        15 -> (value as SemanticsPropertyReceiver).heading()
        14 -> (value as AgentSession).name
        else -> (value as HostLink).name
    }
}

/** ProjectsScreensKt.ProjectNameLabel's restart scope. */
class ChipRestartLambda(
    private val label: String, private val selected: Boolean, private val onClick: c32, private val changed: Int, private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        ProjectsScreensKt.ProjectNameLabel(BitUtil.updateChangedFlags(changed or 1), onClick, composer, label, selected)
}

/** ProjectsScreensKt.NeedsAttentionHeader's restart scope. */
class NeedsLambda(private val count: Int, private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        ProjectsScreensKt.NeedsAttentionHeader(count, BitUtil.updateChangedFlags(changed or 1), composer)
}

/** ProjectsScreensKt.ProjectIcon's restart scope. */
class IconLambda(
    private val projectName: String, private val size: Float, private val cornerRadius: Float, private val changed: Int, private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        ProjectsScreensKt.ProjectIcon(projectName, size, cornerRadius, composer, BitUtil.updateChangedFlags(changed or 1), defaults)
}
