package unnamed

import com.privinix.mobile.protocol.DiscardOutcome

/*
 * The Build tab's card models, as RunSummaryKt builds them from the host's runs and tournaments and
 * the cards, timelines and the tournament's compare screen read them.
 */

/** A station's phase on the cards and timelines; AgentComponentsKt speaks each by its ordinal (done, working, waiting for you, failed, stopped, not started). */
enum class Phase { Done, Running, Waiting, Failed, Stopped, Pending }

/** AgentHarness under the name the line cards read its parser by. */
object AgentProfile {
    @JvmField val parser: ListUpdater = AgentHarness.parser
}

/** One station of a run on its card: its name, its agent (none for Merge) and its phase. */
class StationChip(@JvmField val name: String, @JvmField val profile: AgentHarness?, @JvmField val phase: Phase)

/** A run's card: the [key] it is shown under, the run's [id], its texts, its station chips and whether it waits for the user. */
class LineSummary(
    @JvmField val key: String,
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val progress: String,
    @JvmField val status: String,
    @JvmField val stations: ArrayList<*>,
    @JvmField val waiting: Boolean,
) {
    // The floor's line rows (AgentStatusKt.AgentListItems) read it as a label over its progress and details.
    @JvmField val label = title
    @JvmField val primary = progress
    @JvmField val details: List<String> = listOf(subtitle)
}

/** A tournament's card: its key, id, title and subtitle, its entrants' agents and the action it offers (Watch or Compare). */
class TournamentCard(
    @JvmField val key: String,
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val agents: ArrayList<*>,
    @JvmField val action: String,
)

/**
 * An entrant's row on the tournament's compare screen: its workspace, its label and agent, its changes, its
 * tests' badge, how long it ran, its summary, its status, whether it was kept, its discard, whether its
 * workspace exists and whether it may have started a workspace elsewhere.
 */
class WorkspaceRow(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val harness: AgentHarness,
    @JvmField val linesAdded: Int?,
    @JvmField val linesRemoved: Int?,
    @JvmField val filesChanged: Int?,
    @JvmField val badge: String?,
    @JvmField val badgeIsRisk: Boolean,
    @JvmField val detail: String?,
    @JvmField val message: String?,
    @JvmField val status: String,
    @JvmField val finished: Boolean,
    @JvmField val discard: DiscardOutcome?,
    @JvmField val hasWorkspace: Boolean,
    @JvmField val mayHaveForeignWorkspace: Boolean,
) {
    /** Still working: it shows its progress and can't be kept yet. */
    @JvmField val busy: Boolean = status == "Working" || status == "Starting"

    @JvmField val selectable: Boolean = hasWorkspace && !busy

    /** The name and the discard's outcome under the names the discard details (ComposeLambda3, tag 13) read. */
    @JvmField val label: String = name
    @JvmField val outcome: DiscardOutcome? = discard
}

/** The lines of a text, as Kotlin's lineSequence splits them (at \r\n, \n or \r). */
class StringIterator(text: CharSequence) : Iterator<String> by text.lines().iterator()
