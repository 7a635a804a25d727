package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.Line
import com.privinix.mobile.protocol.LineRun
import com.privinix.mobile.protocol.Mold
import com.privinix.mobile.protocol.Project
import com.privinix.mobile.protocol.Tournament
import com.privinix.mobile.protocol.hmpJson
import com.privinix.mobile.protocol.lineList
import com.privinix.mobile.protocol.lineRuns
import com.privinix.mobile.protocol.moldList
import com.privinix.mobile.protocol.projectList
import com.privinix.mobile.protocol.tournamentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/*
 * What HostRowsBuilder builds the Build tab's rows from: per paired host, its lines, runs, tournaments,
 * molds and projects, fetched while the host is online and kept current from the host's events.
 */

/** One host's lists, as the Build tab last had them. */
class FactoryData(
    @JvmField val lines: List<Line> = emptyList(),
    @JvmField val runs: List<LineRun> = emptyList(),
    @JvmField val tournaments: List<Tournament> = emptyList(),
    @JvmField val molds: List<Mold> = emptyList(),
    @JvmField val projects: List<Project> = emptyList(),
) {
    fun copy(
        lines: List<Line> = this.lines, runs: List<LineRun> = this.runs, tournaments: List<Tournament> = this.tournaments,
        molds: List<Mold> = this.molds, projects: List<Project> = this.projects,
    ) = FactoryData(lines, runs, tournaments, molds, projects)
}

/** One host's row on the Build tab: the host, whether it is online, what it offers and its lists (empty where it offers none). */
class HostRow(
    @JvmField val hostId: String,
    @JvmField val hostName: String,
    @JvmField val online: Boolean,
    @JvmField val features: FeatureFlags,
    @JvmField val lines: List<Line>,
    @JvmField val runs: List<LineRun>,
    @JvmField val tournaments: List<Tournament>,
    @JvmField val molds: List<Mold>,
    @JvmField val projects: List<Project>,
)

object SharedFlows {
    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) in its default-argument form: mask bit 1 replay, bit 4 the overflow. */
    @JvmStatic
    fun mutableSharedFlow(extraBufferCapacity: Int, mask: Int, overflow: BufferOverflow?): MutableSharedFlow<Any?> =
        MutableSharedFlow(0, extraBufferCapacity, if (mask and 4 != 0 || overflow == null) BufferOverflow.SUSPEND else overflow)
}

/** The refresh callback over the requests' flow (kind 24): asks for a host's lists again. */
class LambdaDispatch(@JvmField val flow: MutableSharedFlow<Any?>, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        flow.tryEmit(p)
        return Unit
    }
}

/**
 * The effect that keeps host [hostId]'s lists in [data] while it is online: it fetches what the host offers
 * ([flags]), then folds each line, mold and tournament event into them (project events fetch the projects
 * again), and fetches everything again on a refresh request for the host. A launched effect's block.
 */
class HostDataEffect(
    @JvmField val host: HostRef,
    @JvmField val flags: FeatureFlags,
    @JvmField val graph: AppGraph,
    @JvmField val hostId: String,
    @JvmField val refresh: MutableSharedFlow<Any?>,
    @JvmField val data: SnapshotStateMap<Any?, Any?>,
    completion: Any?,
) : (Any?, Any?) -> Any? {
    private val body: suspend (CoroutineScope) -> Unit = { keep() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as (Any?, Any?) -> Any?).invoke(scope, continuation)

    private var lists: FactoryData
        get() = data[hostId] as? FactoryData ?: FactoryData()
        set(value) { data[hostId] = value }

    private suspend fun keep() {
        if (host.connection !is ConnectionState.Online) return
        val link = graph.hostLink(hostId) ?: return
        fetch(link)
        merge(
            link.events.filter { incoming -> HostRowsBuilder.prefixes.any { incoming.event.type.startsWith(it as String) } },
            refresh.filter { it == null || it == hostId }.map { null },
        ).collect { incoming ->
            if (incoming == null) fetch(link) else fold(link, incoming.event.type, incoming.event.payload)
        }
    }

    private suspend fun fetch(link: HostLink) {
        runCatching {
            FactoryData(
                if (flags.hasLines) link.lineList() else emptyList(),
                if (flags.hasLines) link.lineRuns() else emptyList(),
                if (flags.hasTournaments) link.tournamentList() else emptyList(),
                if (flags.hasMolds) link.moldList() else emptyList(),
                if (flags.hasProjects) link.projectList() else emptyList(),
            )
        }.onSuccess { lists = it }
    }

    private suspend fun fold(link: HostLink, type: String, payload: kotlinx.serialization.json.JsonObject) {
        fun id(key: String) = (payload[key] as? JsonPrimitive)?.contentOrNull
        val now = lists
        lists = when (type) {
            "line.changed" -> hmpJson.decodeFromJsonElement(Line.serializer(), payload.getValue("line"))
                .let { line -> now.copy(lines = now.lines.filterNot { it.id == line.id } + line) }
            "line.deleted" -> now.copy(lines = now.lines.filterNot { it.id == id("line_id") })
            "line.updated" -> hmpJson.decodeFromJsonElement(LineRun.serializer(), payload.getValue("run"))
                .let { run -> now.copy(runs = now.runs.replacing(run) { it.id == run.id }) }
            "mold.changed" -> hmpJson.decodeFromJsonElement(Mold.serializer(), payload.getValue("mold"))
                .let { mold -> now.copy(molds = now.molds.replacing(mold) { it.id == mold.id }) }
            "mold.deleted" -> now.copy(molds = now.molds.filterNot { it.id == id("mold_id") })
            "tournament.updated" -> hmpJson.decodeFromJsonElement(Tournament.serializer(), payload.getValue("tournament"))
                .let { tournament -> now.copy(tournaments = now.tournaments.replacing(tournament) { it.id == tournament.id }) }
            else -> runCatching { now.copy(projects = link.projectList()) }.getOrDefault(now)
        }
    }

    /** The list with [item] in place of the first element [same] picks, or at its end. */
    private fun <T> List<T>.replacing(item: T, same: (T) -> Boolean): List<T> {
        val at = indexOfFirst(same)
        return if (at < 0) this + item else toMutableList().also { it[at] = item }
    }
}
