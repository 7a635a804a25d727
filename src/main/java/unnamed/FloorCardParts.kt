package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/*
 * What the build home's floor card (FloorScreens.renderCard, the Build tab's Floor entry) and the home's state
 * and actions (BuildHomeState, BuildHomeActions) call and the first commit lacks, written from their callers:
 * the floor's counts, the card's clickable surface, its restart, its content, the actions' defaults.
 */

/** The floor's counts (the build home state's floor): the paired computers and their agents. */
data class Counts(@JvmField val computerCount: Int, @JvmField val agentCount: Int)

/** The build home's clickable surfaces under the name FloorScreens calls them by: Surface2's clickable card. */
object Surface {
    @JvmStatic fun render(modifier: Modifier, shape: Shape?, padding: PaddingValues, onClick: Function0<*>?, content: Any,
        composer: Composer, changed: Int, defaults: Int) =
        Surface2.clickableCard(modifier, shape, padding, onClick?.let { { it.invoke(); Unit } }, content, composer, changed, defaults)

    /** The same card under the name the home's run card (renderBadge) calls. */
    @JvmStatic fun renderPlain(modifier: Modifier, shape: Shape?, padding: PaddingValues, onClick: Function0<*>?, content: Any,
        composer: Composer, changed: Int, defaults: Int) = render(modifier, shape, padding, onClick, content, composer, changed, defaults)
}

/** FloorScreens.renderCard's restart (kind 0): the card again with the same counts, tap, modifier and defaults. */
class CardBlock(private val counts: Counts, private val onClick: Function0<*>, private val modifier: Modifier?,
    private val changed: Int, private val defaults: Int, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) =
        FloorScreens.renderCard(counts, onClick, modifier, composer, BitUtil.updateChangedFlags(changed or 1), defaults)
}

/** The floor card's content (SpacerLambda2 kind 7): "Floor", and how many agents on how many computers it shows. */
internal fun floorCardContent(colors: GlassColors, counts: Counts, composer: Composer) = withComposer(composer) {
    val type = ThemeLocalsKt.typography(currentComposer)
    Text("Floor", color = colorOf(colors.textPrimary), style = type.title)
    val agents = if (counts.agentCount == 1) "agent" else "agents"
    val computers = if (counts.computerCount == 1) "computer" else "computers"
    Text("${counts.agentCount} $agents on ${counts.computerCount} $computers", color = colorOf(colors.textSecondary), style = type.label)
}

/** FloorScreens.renderBadge's restart (kind 0): the run's card again with the same summary and tap. */
class ProgramIconBlock(private val summary: LineSummary, private val onClick: Function0<*>, private val changed: Int, private val kind: Byte) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) =
        FloorScreens.renderBadge(summary, onClick, composer, BitUtil.updateChangedFlags(changed or 1))
}

/** The home's run card's content (SpacerLambda2 kind 8): the run's title, its line, and how far it is and what it waits for. */
internal fun runCardContent(summary: LineSummary, colors: GlassColors, composer: Composer) = withComposer(composer) {
    val type = ThemeLocalsKt.typography(currentComposer)
    Text(summary.title, color = colorOf(colors.textPrimary), style = type.title)
    if (summary.subtitle.isNotBlank()) Text(summary.subtitle, color = colorOf(colors.textSecondary), style = type.label)
    Text(summary.progress + " \u00b7 " + summary.status, color = colorOf(if (summary.waiting) colors.accent else colors.textSecondary), style = type.label)
}

/** BuildHomeActions' defaults for its callbacks of one argument (kinds 18 to 20): a tap that does nothing. */
class EmptyTapWithValue(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}

/** BuildHomeActions' defaults for its callbacks of no argument (kinds 16 to 19): a tap that does nothing. */
class EmptyTap(private val kind: Byte) : c32 {
    override fun invoke(): Any? = Unit
}
