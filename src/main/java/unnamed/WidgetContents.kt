package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.action.clickable
import androidx.glance.appwidget.LinearProgressIndicator
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import com.privinix.mobile.widget.WidgetSnapshot
import java.time.Instant

/** The widgets' contents, drawn by GlanceWidget: kind 0 the summary, any other the agents. */

/**
 * What waits on the agents and the usage of the plan of the selected provider (or the first): the first commit's
 * GlanceContent, compact (kind 0) on a narrow widget (the ring's size), else expanded (the bars').
 */
@Composable
fun SummaryWidgetContent(snapshot: WidgetSnapshot, selection: String?) {
    val narrow = LocalSize.current.width < 180.dp
    WidgetColumn(snapshot.asks.firstOrNull()?.link) {
        GlanceContent(snapshot, selection, if (narrow) 0 else 1).invoke(currentComposer, 0)
    }
}

/** The snapshot of the widgets as GlanceContent holds it (the first commit lacks the class): every WidgetSnapshot is one. */
abstract class Snapshot2 {
    companion object : Snapshot2Companion
}

/** The type of Snapshot2's companion, as GlanceContent names it. */
interface Snapshot2Companion

/**
 * The summary widget's two layouts as GlanceContent draws them (the first commit lacks them): what waits on the
 * agents, then the plan of the provider [selection] names (or the first). Compact shows the plan's fullest window as
 * a ring would, one figure; expanded, a bar for each window and the first two asks.
 */
object GlanceViews {
    @JvmStatic
    fun compact(snapshot: Snapshot2, selection: String?, @Suppress("UNUSED_PARAMETER") at: Instant, composer: androidx.compose.runtime.Composer, changed: Int) =
        withComposer(composer) {
            snapshot as WidgetSnapshot
            Text(waitingLine(snapshot), style = TextStyle(color = GlanceTheme.colors.onSurface, fontWeight = FontWeight.Bold))
            val chosen = planOf(snapshot, selection)?.windows?.maxByOrNull { it.usedPercent }
            if (chosen != null) {
                Text("${chosen.usedPercent.toInt()}%", style = TextStyle(color = GlanceTheme.colors.primary, fontSize = 28.sp))
                Text(chosen.label, style = TextStyle(color = GlanceTheme.colors.onSurfaceVariant))
            }
        }

    @JvmStatic
    fun expanded(snapshot: Snapshot2, selection: String?, @Suppress("UNUSED_PARAMETER") at: Instant, composer: androidx.compose.runtime.Composer, changed: Int) =
        withComposer(composer) {
            snapshot as WidgetSnapshot
            Text(waitingLine(snapshot), style = TextStyle(color = GlanceTheme.colors.onSurface, fontWeight = FontWeight.Bold))
            val plan = planOf(snapshot, selection)
            if (plan != null) Text(plan.plan, style = TextStyle(color = GlanceTheme.colors.onSurfaceVariant))
            plan?.windows.orEmpty().forEach { window ->
                Text("${window.label} ${window.usedPercent.toInt()}%", style = TextStyle(color = GlanceTheme.colors.onSurfaceVariant))
                LinearProgressIndicator(
                    (window.usedPercent / 100).toFloat().coerceIn(0f, 1f),
                    GlanceModifier.fillMaxWidth().padding(bottom = 4.dp),
                    GlanceTheme.colors.primary,
                    GlanceTheme.colors.surfaceVariant,
                )
            }
            snapshot.asks.take(2).forEach { ask ->
                Text("${ask.agent}: ${ask.text}", maxLines = 1, style = TextStyle(color = if (ask.highRisk) GlanceTheme.colors.error else GlanceTheme.colors.onSurface))
            }
        }

    private fun planOf(snapshot: WidgetSnapshot, selection: String?) =
        snapshot.plans.firstOrNull { it.provider == selection } ?: snapshot.plans.firstOrNull()
}

/**
 * The agents of the paired hosts, each with its state; a tap opens the agent. It is the first commit's
 * StatusSummaryUi.launchMainActivity: the card whose tap opens the app, its body AgentStatusContent kind 0, which picks
 * a message or a layout by the widget's size.
 */
@Composable
fun AgentsWidgetContent(snapshot: WidgetSnapshot, selection: String?) =
    StatusSummaryUi.launchMainActivity(agentSummaryOf(snapshot), Instant.now(), currentComposer, 0)

/**
 * The agents widget's message and layouts as AgentStatusContent calls them (the first commit lacks the class). The
 * message is the first commit's StatusSummaryUi.showLabel, the narrow layout its showStatusCounts, the short one its
 * showNeedsCount, the full one its showPendingItems.
 */
object CrewWidgets {
    /** The crew's heading over [text], as StatusSummaryUi.showLabel draws it. */
    @JvmStatic
    fun message(text: String, composer: androidx.compose.runtime.Composer, changed: Int) = StatusSummaryUi.showLabel(text, composer, changed)

    /** Narrow: the first commit's StatusSummaryUi.showStatusCounts (the ring, the count that needs you or works, the time). */
    @JvmStatic
    fun narrowLayout(crew: CrewState, at: Instant, composer: androidx.compose.runtime.Composer, changed: Int) =
        StatusSummaryUi.showStatusCounts(crew as AgentSummary, at, composer, changed)

    /**
     * Short: the first commit's StatusSummaryUi.showNeedsCount (who needs you or the summary, the segment bar of the
     * agents, the working line when there is room, the time).
     */
    @JvmStatic
    fun shortLayout(crew: CrewState, at: Instant, composer: androidx.compose.runtime.Composer, changed: Int) =
        StatusSummaryUi.showNeedsCount(crew as AgentSummary, at, composer, changed)

    /**
     * Full: the first commit's StatusSummaryUi.showPendingItems (who needs you or the summary, the first waiting ask's
     * card, the others' pills as the height holds, the working line, the time).
     */
    @JvmStatic
    fun fullLayout(crew: CrewState, at: Instant, composer: androidx.compose.runtime.Composer, changed: Int) =
        StatusSummaryUi.showPendingItems(crew as AgentSummary, at, composer, changed)
}

/** The sizes under which AgentStatusContent takes the narrow layout (by width) or the short one (by height). */
object CrewLayout {
    @JvmField val narrowBreakpoint: Long = packFloats(180f, 0f)
    @JvmField val shortBreakpoint: Long = packFloats(0f, 120f)
}

/** Two dp values compared, as AgentStatusContent reads them from packed sizes. */
object Dps {
    @JvmStatic fun compare(a: Float, b: Float): Int = Dp(a).compareTo(Dp(b))
}

/** The two floats of a packed pair: the high 32 bits and the low. */
object PackedFloats {
    @JvmStatic fun high(value: Long): Float = unpackFloat1(value)
    @JvmStatic fun low(value: Long): Float = unpackFloat2(value)
}

/** The summary widget with fixed content, for the widget picker. */
@Composable
fun SummaryWidgetPreview() = GlanceTheme { SummaryWidgetContent(previewSnapshot, null) }

/** The agents widget with fixed content, for the widget picker. */
@Composable
fun AgentsWidgetPreview() = GlanceTheme { AgentsWidgetContent(previewSnapshot, null) }

private val previewSnapshot = WidgetSnapshot(
    agents = listOf(
        WidgetSnapshot.Agent("", "Claude", "web", "working", "Desk"),
        WidgetSnapshot.Agent("", "Codex", "api", "waiting_for_approval", "Desk"),
    ),
    asks = listOf(WidgetSnapshot.Ask("", "Codex", "approval", "api", "Run the tests", false)),
    plans = listOf(WidgetSnapshot.Plan("claude", "Max", listOf(WidgetSnapshot.Window("5h", "5 hours", 42.0), WidgetSnapshot.Window("week", "Week", 18.0)))),
)

/**
 * The agents of [snapshot] as the first commit's widget texts (StatusSummaryUi) count them: an agent that waits
 * on an approval or an answer, or is blocked, "needs"; working or starting, "working"; other states by their name.
 * Its links are the snapshot's asks, the first of them primary.
 */
private fun agentSummaryOf(snapshot: WidgetSnapshot) = AgentSummary(
    snapshot.agents.map { agent ->
        val status = when (agent.status) {
            "waiting_for_approval", "waiting_for_input", "blocked" -> "needs"
            "starting" -> "working"
            else -> agent.status
        }
        AgentItem(agent.name, status, agent.status, agent.project, agent.host, agent.link)
    },
    snapshot.hosts,
    snapshot.at,
    snapshot.asks.mapIndexed { index, ask ->
        LinkItem(ask.link, "${ask.agent} · ${ask.project}", ask.text, ask.kind, ask.highRisk, index == 0)
    },
)

/**
 * The widget's crew as AgentStatusContent reads it (the first commit lacks the class): its agents and its paired
 * computers. It is AgentSummary under another name: every crew is one.
 */
sealed class CrewState(@JvmField val agents: List<AgentItem>, @JvmField val computers: List<String>) {
    companion object : CrewStateCompanion
}

/** The type of CrewState's companion, as AgentStatusContent names it. */
interface CrewStateCompanion

/** The widget's crew as StatusIconPainter holds it (the first commit lacks the class): every one is an AgentSummary. */
abstract class StatusSummary(agents: List<AgentItem>, computers: List<String>) : CrewState(agents, computers) {
    companion object : StatusSummaryCompanion
}

/** The type of StatusSummary's companion, as StatusIconPainter names it. */
interface StatusSummaryCompanion

/** The widget's crew as TimeHeaderContent holds it (the first commit lacks the class): every one is an AgentSummary. */
abstract class TimeState(agents: List<AgentItem>, computers: List<String>) : StatusSummary(agents, computers) {
    companion object : TimeStateCompanion
}

/** The type of TimeState's companion, as TimeHeaderContent names it. */
interface TimeStateCompanion

/**
 * The widget's agents as StatusSummaryUi reads them (the first commit lacks the class): each with its status, and when
 * the snapshot was built ([lastUpdatedMillis], which showLastUpdated shows once it is half an hour old), and the
 * asks that wait ([links], which showPendingItems lists).
 */
class AgentSummary(
    @JvmField val items: List<AgentItem>,
    computers: List<String>,
    @JvmField val lastUpdatedMillis: Long = 0,
    @JvmField val links: List<LinkItem> = emptyList(),
) : TimeState(items, computers) {
    /** How many agents have [status]. */
    fun count(status: String): Int = items.count { it.status == status }
}

/**
 * One agent of the widget: its name and its status ("needs", "failed", "working", "idle" or another state's name),
 * its state as the host names it, its project, host and the link that opens it.
 */
class AgentItem(
    @JvmField val label: String,
    @JvmField val status: String,
    @JvmField val state: String,
    @JvmField val project: String,
    @JvmField val host: String,
    @JvmField val link: String,
)

private fun waitingLine(snapshot: WidgetSnapshot): String {
    val waiting = snapshot.asks.size
    return if (waiting == 0) "${snapshot.agents.size} agents" else "$waiting waiting · ${snapshot.agents.size} agents"
}

private fun openLink(context: android.content.Context, link: String): Intent =
    Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClassName(context, "com.privinix.mobile.MainActivity")

@Composable
private fun WidgetColumn(link: String?, content: @Composable () -> Unit) {
    val context = LocalContext.current
    var modifier = GlanceModifier.fillMaxSize().background(GlanceTheme.colors.widgetBackground).padding(12.dp)
    if (!link.isNullOrEmpty()) modifier = modifier.clickable(actionStartActivity(openLink(context, link)))
    Column(modifier) { content() }
}

/**
 * Glance's composition locals as the widget's Java (StatusSummaryUi) reads them: the context, and the widget's size
 * packed as AgentStatusContent reads it (width high, height low), held in a ThemeColor under the name contentColor.
 */
object Locals {
    @JvmField val context = LocalContext
    @JvmField val contentColor = androidx.compose.runtime.compositionLocalWithComputedDefaultOf {
        val size = LocalSize.currentValue
        ThemeColor(packFloats(size.width.value, size.height.value))
    }
}

/** A packed value that StatusSummaryUi reads from Locals.contentColor (the widget's size). */
class ThemeColor(@JvmField val value: Long)

/** Glance's modifiers, as StatusSummaryUi calls them. */
object ModifierStyles {
    /** Rounded corners of [radius] dp. */
    @JvmStatic fun cornerRadius(modifier: GlanceModifier, radius: Float): GlanceModifier = modifier.cornerRadius(radius.dp)

    /** The background of [colors]. */
    @JvmStatic fun background(modifier: GlanceModifier, colors: androidx.glance.unit.ColorProvider): GlanceModifier = modifier.background(colors)

    /** [all] dp of padding on each side (ActionUtils.padding, Java, hands on to it). */
    @JvmStatic fun padding(modifier: GlanceModifier, all: Float): GlanceModifier = modifier.padding(all.dp)
}

/** Glance's actions, as StatusSummaryUi calls them. */
object IntentActions {
    /** Starts the activity that [intent] names. */
    @JvmStatic fun startActivity(intent: Intent): androidx.glance.action.Action = actionStartActivity(intent)
}

/**
 * The restart of StatusSummaryUi's widget views: kind 0 launchMainActivity, 1 showLastUpdated, 2 showNeedsCount, 3
 * showPendingItems, 4 showStatusCounts.
 */
class ScopeUpdater(
    private val summary: AgentSummary,
    private val instant: Instant,
    private val changed: Int,
    private val kind: Byte,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, ignored: Int) {
        val flags = BitUtil.withFlags(changed or 1)
        when (kind.toInt()) {
            1 -> StatusSummaryUi.showLastUpdated(summary, instant, composer, flags)
            2 -> StatusSummaryUi.showNeedsCount(summary, instant, composer, flags)
            3 -> StatusSummaryUi.showPendingItems(summary, instant, composer, flags)
            4 -> StatusSummaryUi.showStatusCounts(summary, instant, composer, flags)
            else -> StatusSummaryUi.launchMainActivity(summary, instant, composer, flags)
        }
    }
}

/** A bitmap as glance's image provider, as StatusIconPainter hands its ring to ImageViews.showImage. */
class BitmapImage(bitmap: android.graphics.Bitmap) {
    @JvmField val provider: androidx.glance.ImageProvider = androidx.glance.ImageProvider(bitmap)
}

/** Glance's Image, as StatusIconPainter calls it: its content scale and colour filter left at glance's defaults. */
object ImageViews {
    @JvmStatic
    @Composable
    fun showImage(
        image: BitmapImage,
        contentDescription: String?,
        modifier: GlanceModifier = GlanceModifier,
        @Suppress("UNUSED_PARAMETER") contentScale: Int = 0,
        @Suppress("UNUSED_PARAMETER") colorFilter: Any? = null,
    ) = androidx.glance.Image(image.provider, contentDescription, modifier)
}

/** The widget's size as TimeHeaderContent reads it from the packed value Locals.contentColor holds (width high, height low). */
object PackedSizes {
    @JvmStatic fun widthOf(packed: Long): Float = unpackFloat1(packed)
    @JvmStatic fun heightOf(packed: Long): Float = unpackFloat2(packed)
}

/** A glance modifier under the name TimeHeaderContent holds one by (the first commit lacks the type). */
interface ModifierHolder : GlanceModifier

/** [modifier] held as a ModifierHolder: glance reads it through the modifier it wraps. */
class HeldModifier(modifier: GlanceModifier) : ModifierHolder, GlanceModifier by modifier

/** Where TimeHeaderContent's modifiers start from: glance's empty modifier. */
object ModifierSeed {
    @JvmField val root: GlanceModifier = GlanceModifier
}

/** Glance's row scope under the name the agents widget's Java casts a row's receiver to (ProtocolUiKt.ThemedContainer hands it). */
class Container(scope: androidx.glance.layout.RowScope) : androidx.glance.layout.RowScope by scope {
    companion object {
        /** A row's default weight: an equal share of the room left. */
        @JvmStatic fun defaultWeight(): GlanceModifier =
            GlanceModifier.then(androidx.glance.layout.WidthModifier(androidx.glance.unit.Dimension.Expand))
    }
}

/** Glance's Spacer, as the agents widget's message row (ScreenContent5 kind 3) calls it. */
object WidgetParts {
    @JvmStatic
    @Composable
    fun spacer(modifier: GlanceModifier) = ProjectIconCache.glanceSpacer(modifier)

    /** A page's header (SectionHeader.header: the way back to [crumb], the title and what it is for), as the audit
     * log's page (ScreenContent5 kind 4) calls it. */
    @JvmStatic
    fun header(crumb: String, title: String, subtitle: String, onBack: Function0<Unit>, composer: androidx.compose.runtime.Composer, changed: Int) =
        SectionHeader.header(crumb, title, subtitle, onBack, composer, changed)
}

/**
 * An ask that waits on an agent, as the agents widget's full layout lists it (the first commit lacks the class): the
 * link that opens it ([uri]), who asks in which project ([title]), what ([detail]) and its [kind]; [emphasized] when it
 * is high-risk, [primary] the first ask, which gets the card.
 */
class LinkItem(
    @JvmField val uri: String,
    @JvmField val title: String,
    @JvmField val detail: String,
    @JvmField val kind: String,
    @JvmField val emphasized: Boolean,
    @JvmField val primary: Boolean,
)

/** Glance's padding of four sides, in dp (start, top, end, bottom), as StatusSummaryUi.openLink chains it. */
class PaddingModifier(start: Float, top: Float, end: Float, bottom: Float) :
    GlanceModifier by GlanceModifier.padding(start.dp, top.dp, end.dp, bottom.dp)

/**
 * The agents widget's full layout, the content StatusSummaryUi.showPendingItems hands its column (the first commit
 * lacks it; kind 0 its only kind): who needs you or the summary (showMessage), the primary ask's card
 * (showLinkItem), the other asks' pills (openLink) as many as the widget's height holds, the working line and the
 * time (showLastUpdated). [size] is the widget's packed size (Locals.contentColor's).
 */
class AttentionListContent(
    private val summary: AgentSummary,
    private val size: Long,
    private val primary: LinkItem?,
    private val others: List<*>,
    private val instant: Instant,
    @Suppress("UNUSED_PARAMETER") context: android.content.Context,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = withComposer(composer as androidx.compose.runtime.Composer) {
        val attention = summary.count("needs") + summary.count("failed")
        StatusSummaryUi.showMessage(
            if (attention > 0) StatusSummaryUi.needsYouText(attention) else StatusSummaryUi.buildSummaryText(summary),
            if (attention > 0) StatusSummaryUi.pinkColors else StatusSummaryUi.redColors,
            currentComposer, 0,
        )
        if (primary != null) {
            androidx.glance.layout.Spacer(GlanceModifier.height(6.dp))
            StatusSummaryUi.showLinkItem(primary, instant, currentComposer, 0)
        }
        val room = ((PackedSizes.heightOf(size) - 170f) / 44f).toInt().coerceIn(0, 3)
        others.take(room).forEach {
            androidx.glance.layout.Spacer(GlanceModifier.height(6.dp))
            StatusSummaryUi.openLink(it as LinkItem, currentComposer, 0)
        }
        androidx.glance.layout.Spacer(LayoutScope.fill())
        StatusSummaryUi.buildWorkingText(summary)?.let {
            Text(it, style = TextStyle(color = StatusSummaryUi.redColors, fontSize = 13.sp), maxLines = 1)
        }
        StatusSummaryUi.showLastUpdated(summary, instant, currentComposer, 0)
    }
}

/** A waiting ask's pill, the content StatusSummaryUi.openLink hands its row (the first commit lacks it): who asks, and its kind. */
class LinkItemContent(@Suppress("UNUSED_PARAMETER") target: androidx.glance.action.Action, private val link: LinkItem) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = withComposer(composer as androidx.compose.runtime.Composer) {
        Text(link.title, Container.defaultWeight(), TextStyle(color = StatusSummaryUi.greenColors, fontSize = 13.sp, fontWeight = FontWeight.Medium), maxLines = 1)
        Text(link.kind, style = TextStyle(color = StatusSummaryUi.redColors, fontSize = 11.sp), maxLines = 1)
    }
}

/** The primary ask's card, ComposeBlock kind 3 (StatusSummaryUi.showLinkItem's content; the first commit lacks it): who asks, and what. */
@Composable
internal fun linkCard(link: LinkItem) {
    Text(link.title, style = TextStyle(color = StatusSummaryUi.greenColors, fontSize = 14.sp, fontWeight = FontWeight.Bold), maxLines = 1)
    Text(link.detail, style = TextStyle(color = StatusSummaryUi.redColors, fontSize = 13.sp), maxLines = 2)
}
