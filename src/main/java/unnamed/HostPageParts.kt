package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.PathParser as VectorPathParser

/*
 * What the computer's page (ConnectionStatusContent's card) and UiComponentsKt's headers and agent
 * badge need: the type styles they read, their restart scopes, the icons' path parser and the
 * divider between the card's sections.
 */

/** The type styles UiComponentsKt's headers read (the app's type scale). */
object TextStyles {
    @JvmField val sectionLabel = AppTypography().sectionLabel
    @JvmField val heading = AppTypography().heading
}

/** The restart scopes of UiComponentsKt.SectionHeader (title, modifier, trailing) and PageHeader (title, subtitle, modifier). */
class HeaderLambda private constructor(
    @JvmField val title: String, @JvmField val second: String?, @JvmField val modifier: Modifier?,
    @JvmField val changed: Int, @JvmField val defaults: Int, @JvmField val page: Boolean,
) : (Composer, Int) -> Unit {
    constructor(title: String, modifier: Modifier?, trailing: String?, changed: Int, defaults: Int) : this(title, trailing, modifier, changed, defaults, false)
    constructor(title: String, subtitle: String?, modifier: Modifier?, changed: Int, defaults: Int) : this(title, subtitle, modifier, changed, defaults, true)

    override fun invoke(composer: Composer, ignored: Int) {
        val flags = BitUtil.updateChangedFlags(changed or 1)
        if (page) UiComponentsKt.PageHeader(flags, defaults, composer, modifier, title, second)
        else UiComponentsKt.SectionHeader(flags, defaults, composer, modifier, title, second)
    }
}

/** The restart scope of UiComponentsKt.AgentBadge. */
class AgentBadgeLambda(
    @JvmField val harness: AgentHarness, @JvmField val size: Float, @JvmField val dimmed: Boolean, @JvmField val ring: PackedColor?,
    @JvmField val changed: Int, @JvmField val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        UiComponentsKt.AgentBadge(harness, size, dimmed, ring, composer, BitUtil.updateChangedFlags(changed or 1), defaults)
}

/** SVG path data into the vector nodes an icon adds (UiComponentsKt's cube and bubble icons). */
class PathParser(@JvmField val kind: Byte) {
    @JvmField var nodes: ArrayList<PathNode>? = null

    fun parsePathData(pathData: String) {
        nodes = ArrayList(VectorPathParser().parsePathString(pathData).toNodes())
    }
}

/** The line between the computer card's sections. */
object SectionDivider {
    @JvmStatic fun show(changed: Int, composer: Composer) = Dividers.divider(changed, composer)
}

