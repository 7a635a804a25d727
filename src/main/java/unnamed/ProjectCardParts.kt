package unnamed

import com.privinix.mobile.protocol.ProgramStatus

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/*
 * What ProjectCard and ProjectsScreensKt's card and list (ProjectSummaryLine, FilteredProjectList) name and the first
 * commit lacks: a project's agents and worktrees as the card counts them, the card's panel and body, the list's
 * gradient, its body and its restart.
 */

/** One of a project's agents as its card (ProjectCard) counts them: its name and status. */
class AgentSession(@JvmField val name: String, @JvmField val status: AgentStatus)

/** A project's worktree (a workspace's branch), as ProjectCard.summary names a single one. */
class Worktree(@JvmField val name: String)

/** A place's computer name (kind 6, ProjectCard.summary's places); a group's programs by their record ids (kind 5, PrivinixUiHelpers.groupByTerminal). */
class KeySelectors(@Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?) -> Any?, Comparator<Any?> {
    override fun invoke(value: Any?): Any? = (value as ProjectPlace).hostName
    override fun compare(a: Any?, b: Any?): Int = compareValues((a as ProgramStatus).recordId, (b as ProgramStatus).recordId)
}

/** The cards' panel (ProjectSummaryLine's): its column clipped to [shape] on the theme's surface, padded, tapped through [onClick]. */
object CardsKt {
    @JvmStatic
    fun Panel(modifier: Modifier, shape: Shape, padding: PaddingValues, onClick: c32, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) =
        withComposer(composer) {
            Column(modifier.clip(shape).background(LocalAppColors.current.surface, shape).clickable { onClick.invoke() }.padding(padding)) {
                content.invoke(this, currentComposer, 0)
            }
        }
}

/** A project's card body (kind 1, ProjectSummaryLine's): its icon, name, places and what its agents do, and the needs-you pill. */
class SummaryLambda(private val project: ProjectCard, private val palette: AppPalette, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = withComposer(composer) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            ProjectsScreensKt.ProjectIcon(project.name, 0f, 0f, currentComposer, 0, 6)
            Column(Modifier.padding(start = 14.dp).weight(1f)) {
                Text(project.name, color = Color(palette.textPrimary.toULong()))
                Text(project.subtitle(), color = Color(palette.textSecondary.toULong()))
            }
        }
        Text(project.detail, color = Color(palette.textSecondary.toULong()), modifier = Modifier.padding(top = 8.dp))
        val needsYou = project.needsYouCount()
        if (needsYou > 0) Row(Modifier.padding(top = 8.dp)) { ProjectsScreensKt.NeedsAttentionHeader(needsYou, 0, currentComposer) }
    }
}

/** The projects list's background (FilteredProjectList's): the rule screens' gradient, Backgrounds.GradientBox. */
object GradientBackgroundKt {
    @JvmStatic
    fun GradientBackground(modifier: Modifier?, stops: List<*>, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) =
        Backgrounds.GradientBox(modifier, stops, content, composer, changed, defaults)
}

/** ProjectsScreensKt.FilteredProjectList's restart (kind 2). */
class GradientLambda(
    private val catalog: CatalogData, private val handlers: InteractionHandlers, private val bottomPadding: Float, private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        ProjectsScreensKt.FilteredProjectList(catalog, handlers, bottomPadding, composer, BitUtil.updateChangedFlags(changed or 1))
}

/**
 * FilteredProjectList's body (its FilterLambda): with more than one computer holding projects ([linked]), a chip a
 * computer (ProjectsScreensKt.ProjectNameLabel) that keeps the list to its projects ([filter], tapped again: all);
 * then the filtered [projects]' cards (ApprovalItemRenderer's project cards), or, with none at all, the empty state
 * (ProjectsScreensKt.ProjectsContent), its Add a folder offered when a computer that keeps projects is online.
 */
class ProjectListBody(
    private val bottomPadding: Float, private val catalog: CatalogData, private val handlers: InteractionHandlers,
    private val anyCopilot: Boolean, private val linked: List<*>, private val filter: MutableState<Any?>, private val projects: ArrayList<*>,
) {
    fun draw(composer: Composer) = withComposer(composer) {
        if (linked.size > 1) {
            Row(Modifier.padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (host in linked) {
                    host as HostLink
                    val selected = filter.value == host.id
                    val pick = object : c32 {
                        override fun invoke(): Any? {
                            filter.value = if (selected) null else host.id
                            return Unit
                        }
                    }
                    ProjectsScreensKt.ProjectNameLabel(0, pick, currentComposer, host.name, selected)
                }
            }
        }
        if (catalog.projects.isEmpty()) {
            ProjectsScreensKt.ProjectsContent(catalog, anyCopilot, handlers, currentComposer, 0)
        } else {
            val rows = ApprovalItemRenderer(projects, handlers, 3.toByte())
            LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = bottomPadding.dp)) {
                items(projects.size, key = { (projects[it] as ProjectCard).key }) { rows.invoke(this, it, currentComposer, 0) }
            }
        }
    }
}
