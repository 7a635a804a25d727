package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

/** The floor's agent filter, its tabs in this order. */
enum class Status : SectionOptions { All, NeedsYou, Working, Idle;
    // The tabs in this order as the Java screens read them, a field (AgentStatusKt.StatusTabs).
    companion object { @JvmField val entries: List<Status> = values().asList() }
}

/**
 * The floor: how many workspaces, the count behind each filter tab, the agents grouped by machine and the
 * notifications that need the user; the screens read them under their own names too.
 */
class Dashboard(
    @JvmField val totalWorkspaces: Int,
    @JvmField val filterCounts: Map<Status, Int>,
    @JvmField val grouped: List<*>,
    @JvmField val notifications: List<*>,
) : SectionModel {
    @JvmField val agentCount = totalWorkspaces
    @JvmField val counts = filterCounts
    @JvmField val groups = grouped
    @JvmField val computers = grouped
    @JvmField val needs = notifications
}

/** A pair of values, as the callers build and read it ([X] first, [Y] second). */
data class ValuePair(@JvmField val X: Any?, @JvmField val Y: Any?) {
    override fun toString() = "($X, $Y)"
}

/** The file icons' map from extension to kind: filled with put, then [build] hands it on. */
class IconMapBuilder : LinkedHashMap<Any?, Any?>() {
    fun build(): IconMapBuilder = this
}

/** Two- and three-argument functions under the names the callers implement and cast to (suspend blocks, slot contents). */
interface Callback2 : (Any?, Any?) -> Any?

interface Callback3 : (Any?, Any?, Any?) -> Any?

/** The voice message sheet's actions, as ChatComponentsKt hands them on: close, pick the recipient, listen, resume, send. */
class ActionSet(
    @JvmField val onClose: () -> Any?,
    @JvmField val onSelectRecipient: (Any?) -> Any?,
    @JvmField val onListen: () -> Any?,
    @JvmField val onResume: () -> Any?,
    @JvmField val onSend: () -> Any?,
)

/**
 * The screens' name for an interaction source (press effects, clickable rows); the sources that the app
 * remembers (rememberInteractionSource) are ObservedSources over a real MutableInteractionSource.
 */
interface ObservedSource : MutableInteractionSource

/** The same source under the name the first commit's pill buttons (WidgetHelpers.pillButton) cast it to. */
interface InteractionTracker : ObservedSource

class ObservedInteractionSource(inner: MutableInteractionSource = MutableInteractionSource()) :
    InteractionTracker, MutableInteractionSource by inner

/** One hunk of a unified diff (UnifiedDiff.parse): its header line, the old and new ranges, the header's section text and its lines. */
class SourceRef(
    header: String, oldStart: Int, oldCount: Int, newStart: Int, newCount: Int, section: String?, lines: List<*>,
) : HunkMeta(header, oldStart, oldCount, newStart, newCount, section, lines)

/**
 * What the graph hands the Build routes beside their [ActionSet] (NavGraphContent to BuildRouteContent and
 * BuildPageRouteContent, then LoadController and StepContent): the Build screens' model, whose members wait on
 * those screens; the app's files only pass it on.
 */
open class BackoffPolicy
