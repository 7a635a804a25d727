/*
 * The stand-in host's requests for the Build tab (part build of this round; see StandInHost.kt, which
 * is a STAND-IN, not the real host): lines (saved chains of stations) and their runs, molds (prompt
 * templates with blanks) and tournaments (one prompt raced by several agents). They are kept in memory
 * per host; a run's station, a started mold and each entrant of a tournament get a workspace with an
 * agent. Each change is pushed as the events the Build tab folds: `line.changed`, `line.deleted`,
 * `line.updated` (a run), `mold.changed`, `mold.deleted` and `tournament.updated`. Nothing here works by
 * itself: a test (or a person at the host's console) ends a station or an entrant's work with
 * [finishStation] and [finishEntrant].
 */
package stubs

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import java.util.WeakHashMap

/** What the host keeps for the Build tab; ids and revisions rise with [next]. */
internal class BuildShop {
    val lines = LinkedHashMap<String, JsonObject>()
    val runs = LinkedHashMap<String, JsonObject>()
    val molds = LinkedHashMap<String, JsonObject>()
    val tournaments = LinkedHashMap<String, JsonObject>()
    private var counter = 0
    fun next(prefix: String) = prefix + (++counter)
}

private val shops = WeakHashMap<StandInHost, BuildShop>()

private val StandInHost.shop: BuildShop
    get() = synchronized(shops) {
        shops.getOrPut(this) {
            BuildShop().also { shop ->
                val line = buildJsonObject {
                    put("id", "l1"); put("name", "Ship a fix"); put("revision", shop.next("r"))
                    put("variables", JsonArray(listOf(variable("task", "What should it do?", true, null))))
                    put("stations", JsonArray(listOf(
                        station("Plan", "claude", "plan", "Plan this, step by step:\n\n{task}", "plan", true),
                        station("Code", "claude", "acceptEdits", "Build what the plan says.\n\n{plan}", "diff", false),
                    )))
                }
                shop.lines["l1"] = line
                shop.molds["m1"] = buildJsonObject {
                    put("id", "m1"); put("name", "Fix a bug"); put("kind", "claude"); put("revision", shop.next("r"))
                    put("template", "Fix {bug} in {area}. Run the tests.")
                    put("variables", JsonArray(listOf(variable("bug", "What is broken", true, null), variable("area", "Where", false, "the app"))))
                }
            }
        }
    }

private fun variable(name: String, label: String, required: Boolean, default: String?) = buildJsonObject {
    put("name", name); put("label", label); put("required", required); default?.let { put("default", it) }
}

private fun station(name: String, kind: String, mode: String?, prompt: String, handoff: String, waitForMe: Boolean) = buildJsonObject {
    put("name", name); put("kind", kind); mode?.let { put("mode", it) }; put("prompt", prompt); put("handoff", handoff)
    put("wait_for_me", waitForMe)
}

internal fun StandInHost.handleBuild(device: StandInHost.Device, method: String, params: JsonObject): JsonElement? = when (method) {
    "line.list" -> buildJsonObject { put("lines", JsonArray(shop.lines.values.toList())) }
    "line.save" -> {
        val line = params["line"] as? JsonObject ?: throw HostError("invalid_params", "line is missing")
        if (line.str("name").isNullOrBlank()) throw HostError("invalid_params", "A line needs a name")
        if ((line["stations"] as? JsonArray).isNullOrEmpty()) throw HostError("invalid_params", "A line needs a station")
        val id = line.str("id").orEmpty().ifEmpty { shop.next("l") }
        if (line.str("id").orEmpty().isNotEmpty() && id !in shop.lines) throw HostError("not_found", "No line $id")
        val saved = line.with("id" to JsonPrimitive(id), "revision" to JsonPrimitive(shop.next("r")), "updated_at" to JsonPrimitive(now()))
        shop.lines[id] = saved
        emit("line.changed", null, null, "Line ${saved.str("name")} saved", "line" to saved)
        buildJsonObject { put("line", saved) }
    }
    "line.delete" -> {
        val id = params.need("line_id")
        shop.lines.remove(id) ?: throw HostError("not_found", "No line $id")
        emit("line.deleted", null, null, "Line deleted", "line_id" to JsonPrimitive(id))
        buildJsonObject { put("ok", true) }
    }
    "line.runs" -> {
        val activeOnly = (params["active_only"] as? JsonPrimitive)?.booleanOrNull == true
        buildJsonObject { put("runs", JsonArray(shop.runs.values.filter { !activeOnly || !over(it.str("state")) })) }
    }
    "line.start" -> startLine(params)
    "line.stop" -> moveRun(params.need("run_id"), "Stopped") { stations, current ->
        if (stations[current].str("state") !in setOf("running", "waiting_for_you")) throw HostError("conflict", "This run isn't going")
        stations[current] = stations[current].with("state" to JsonPrimitive("stopped"), "ended_at" to JsonPrimitive(now()))
        current
    }
    "line.continue" -> moveRun(params.need("run_id"), "Continued") { stations, current ->
        if (stations[current].str("state") != "waiting_for_you") throw HostError("conflict", "This station isn't waiting for you")
        advance(stations, current, params.str("note"))
    }
    "line.send_back" -> moveRun(params.need("run_id"), "Sent back") { stations, current ->
        val state = stations[current].str("state")
        if (state != "waiting_for_you" && state != "failed") throw HostError("conflict", "Only a waiting or failed station can send back")
        val to = (params["to_station"] as? JsonPrimitive)?.intOrNull ?: current
        if (to < 0 || to > current) throw HostError("invalid_params", "A run can only go back")
        for (i in to until stations.size) stations[i] = stations[i].with("state" to JsonPrimitive("pending"))
        stations[to] = stations[to].with("state" to JsonPrimitive("running"), "started_at" to JsonPrimitive(now()),
            "note" to JsonPrimitive(params.str("note").orEmpty()))
        to
    }
    "mold.list" -> buildJsonObject { put("molds", JsonArray(shop.molds.values.toList())) }
    "mold.save" -> {
        val mold = params["mold"] as? JsonObject ?: throw HostError("invalid_params", "mold is missing")
        if (mold.str("name").isNullOrBlank()) throw HostError("invalid_params", "A mold needs a name")
        val id = mold.str("id").orEmpty().ifEmpty { shop.next("m") }
        val saved = mold.with("id" to JsonPrimitive(id), "revision" to JsonPrimitive(shop.next("r")), "updated_at" to JsonPrimitive(now()))
        shop.molds[id] = saved
        emit("mold.changed", null, null, "Mold ${saved.str("name")} saved", "mold" to saved)
        buildJsonObject { put("mold", saved) }
    }
    "mold.delete" -> {
        val id = params.need("mold_id")
        shop.molds.remove(id) ?: throw HostError("not_found", "No mold $id")
        emit("mold.deleted", null, null, "Mold deleted", "mold_id" to JsonPrimitive(id))
        buildJsonObject { put("ok", true) }
    }
    "mold.run" -> {
        val mold = shop.molds[params.need("mold_id")] ?: throw HostError("not_found", "No such mold")
        checkRevision(mold, params)
        val prompt = expand(mold, params["values"] as? JsonObject ?: JsonObject(emptyMap()))
        val agentId = launch(mold.str("name").orEmpty(), params.str("cwd"), mold.str("kind") ?: "claude", prompt, null)
        buildJsonObject { put("workspace_id", findAgent(agentId)!!.str("workspace_id")); put("pane_id", "%$agentId") }
    }
    "tournament.list" -> {
        val activeOnly = (params["active_only"] as? JsonPrimitive)?.booleanOrNull == true
        buildJsonObject { put("tournaments", JsonArray(shop.tournaments.values.filter { !activeOnly || it.str("state") in setOf("running", "done") })) }
    }
    "tournament.start" -> {
        val specs = (params["entrants"] as? JsonArray).orEmpty().map { it.jsonObject }
        if (specs.size !in 2..6) throw HostError("invalid_params", "A tournament takes 2 to 6 agents")
        val prompt = params.need("prompt")
        val id = shop.next("t")
        val entrants = specs.mapIndexed { index, spec ->
            val kind = spec.need("kind")
            val agentId = launch("$id-${index + 1}", params.str("cwd"), kind, prompt, "$id/${index + 1}")
            buildJsonObject {
                put("workspace_id", findAgent(agentId)!!.str("workspace_id")); put("agent_id", agentId); put("kind", kind)
                put("branch", "$id/${index + 1}"); put("execution", "working"); put("started_at", now())
            }
        }
        val tournament = buildJsonObject {
            put("id", id); put("name", params.str("name") ?: prompt.take(40)); put("prompt", prompt)
            put("project", params.str("cwd").orEmpty().substringAfterLast('/')); put("cwd", params.str("cwd").orEmpty())
            put("state", "running"); put("entrants", JsonArray(entrants)); put("created_at", now()); put("updated_at", now())
        }
        buildJsonObject { put("tournament", storeTournament(tournament)) }
    }
    "tournament.pick" -> {
        val tournament = shop.tournaments[params.need("tournament_id")] ?: throw HostError("not_found", "No such tournament")
        val winner = params.need("workspace_id")
        val entrants = (tournament["entrants"] as JsonArray).map { it.jsonObject }
        if (entrants.none { it.str("workspace_id") == winner }) throw HostError("not_found", "$winner isn't in this tournament")
        if (tournament.str("state") == "running") throw HostError("conflict", "Stop it first, or wait for every agent to finish")
        val backup = (params["backup"] as? JsonPrimitive)?.booleanOrNull ?: true
        val decided = entrants.map { entrant ->
            if (entrant.str("workspace_id") == winner) entrant else entrant.with("discard" to buildJsonObject {
                put("ok", true)
                put("done", JsonArray(listOf("stop_agents", "backup", "remove_worktree", "delete_branch", "close_workspace")
                    .filter { backup || it != "backup" }.map { JsonPrimitive(it) }))
                if (backup) put("backup_ref", "refs/backup/${entrant.str("branch")}")
            })
        }
        buildJsonObject { put("tournament", storeTournament(tournament.with("state" to JsonPrimitive("decided"),
            "winner_workspace_id" to JsonPrimitive(winner), "entrants" to JsonArray(decided)))) }
    }
    "tournament.stop" -> {
        val tournament = shop.tournaments[params.need("tournament_id")] ?: throw HostError("not_found", "No such tournament")
        if (tournament.str("state") !in setOf("running", "done")) throw HostError("conflict", "This tournament is already ${tournament.str("state")}")
        val entrants = (tournament["entrants"] as JsonArray).map { it.jsonObject }.map {
            if (it.str("execution") == "working") it.with("execution" to JsonPrimitive("stopped"), "ended_at" to JsonPrimitive(now())) else it
        }
        buildJsonObject { put("tournament", storeTournament(tournament.with("state" to JsonPrimitive("stopped"), "entrants" to JsonArray(entrants)))) }
    }
    else -> null
}

/** The station of run [runId] that is running ends its work: it waits for you when it says so, else the run moves on. */
fun StandInHost.finishStation(runId: String, failed: Boolean = false): Unit = synchronized(lock) {
    moveRun(runId, "Station finished") { stations, current ->
        if (stations[current].str("state") != "running") throw HostError("conflict", "No station is running")
        stations[current] = stations[current].with("output" to JsonPrimitive("Work of ${stations[current].str("name")}"))
        when {
            failed -> { stations[current] = stations[current].with("state" to JsonPrimitive("failed")); current }
            stations[current]["wait_for_me"] == JsonPrimitive(true) -> {
                stations[current] = stations[current].with("state" to JsonPrimitive("waiting_for_you")); current
            }
            else -> advance(stations, current, null)
        }
    }
}

/** Entrant [index] of tournament [tournamentId] is done; when every entrant is, the tournament is `done`. */
fun StandInHost.finishEntrant(tournamentId: String, index: Int): Unit = synchronized(lock) {
    val tournament = shop.tournaments.getValue(tournamentId)
    val entrants = (tournament["entrants"] as JsonArray).map { it.jsonObject }.toMutableList()
    entrants[index] = entrants[index].with("execution" to JsonPrimitive("completed"), "ended_at" to JsonPrimitive(now()),
        "summary" to JsonPrimitive("Answer ${index + 1}"))
    val done = tournament.str("state") == "running" && entrants.all { it.str("execution") != "working" }
    storeTournament(tournament.with("entrants" to JsonArray(entrants), "state" to JsonPrimitive(if (done) "done" else tournament.str("state")!!)))
}

/** The runs the host keeps, for a test to find the one it started. */
val StandInHost.runIds: List<String> get() = synchronized(lock) { shop.runs.keys.toList() }

val StandInHost.tournamentIds: List<String> get() = synchronized(lock) { shop.tournaments.keys.toList() }

private fun over(state: String?) = state in setOf("done", "failed", "stopped")

private fun StandInHost.checkRevision(item: JsonObject, params: JsonObject) {
    val revision = params.str("revision").orEmpty()
    if (revision.isNotEmpty() && revision != item.str("revision")) throw HostError("conflict", "${item.str("name")} changed on the computer; look again")
}

/** The template with each `{name}` filled from [values] or the variable's default; a required blank left empty fails. */
private fun expand(item: JsonObject, values: JsonObject): String {
    var text = item.str("template").orEmpty()
    val missing = ArrayList<String>()
    for (variable in (item["variables"] as? JsonArray).orEmpty().map { it.jsonObject }) {
        val name = variable.need("name")
        val value = values.str(name)?.takeIf { it.isNotBlank() } ?: variable.str("default")
        if (value == null && variable["required"] == JsonPrimitive(true)) missing += name
        text = text.replace("{$name}", value.orEmpty())
    }
    if (missing.isNotEmpty()) throw HostError("invalid_params", "missing: ${missing.joinToString(", ")}")
    return text
}

/** A new workspace in [cwd] (or the first workspace's folder) with one agent of [kind] working on [prompt]; its agent's id. */
private fun StandInHost.launch(name: String, cwd: String?, kind: String, prompt: String, branch: String?): String {
    val workspaceId = "w${workspaces.size + 1}"
    val agentId = "a${workspaces.size + 1}"
    workspace(workspaceId, name, cwd?.takeIf { it.isNotBlank() } ?: "/home/demo/storefront", agent(agentId, workspaceId, kind, "working"))
    branch?.let { workspaces[workspaceId] = workspaces.getValue(workspaceId).with("branch" to JsonPrimitive(it)) }
    emit("workspace.created", workspaceId, null, "Workspace $name", "workspace" to workspaces.getValue(workspaceId))
    say(agentId, "user", prompt, null)
    return agentId
}

private fun StandInHost.startLine(params: JsonObject): JsonElement {
    val line = shop.lines[params.need("line_id")] ?: throw HostError("not_found", "No such line")
    checkRevision(line, params)
    val values = params["values"] as? JsonObject ?: JsonObject(emptyMap())
    val stations = (line["stations"] as JsonArray).map { it.jsonObject }
    val task = expand(buildJsonObject { put("template", stations.first().str("prompt").orEmpty()); put("variables", line["variables"] ?: JsonArray(emptyList())) }, values)
    val agentId = launch(line.str("name").orEmpty(), params.str("cwd"), stations.first().str("kind") ?: "claude", task,
        (params["worktree"] as? JsonObject)?.str("branch"))
    val runId = shop.next("run_")
    val at = now()
    val run = buildJsonObject {
        put("id", runId); put("line_id", line.str("id")); put("name", line.str("name"))
        put("workspace_id", findAgent(agentId)!!.str("workspace_id")); put("current", 0); put("state", "running")
        put("stations", JsonArray(stations.mapIndexed { i, s ->
            s.with("state" to JsonPrimitive(if (i == 0) "running" else "pending"), "agent_id" to JsonPrimitive(agentId))
        }))
        put("started_at", at); put("updated_at", at)
    }
    shop.runs[runId] = run
    emit("line.updated", run.str("workspace_id"), null, "${line.str("name")}: ${stations.first().str("name")} running", "run" to run)
    return buildJsonObject { put("run", run) }
}

/** Marks the current station done and starts the next one; on the last station the run is done. The new current index. */
private fun StandInHost.advance(stations: MutableList<JsonObject>, current: Int, note: String?): Int {
    stations[current] = stations[current].with("state" to JsonPrimitive("done"), "ended_at" to JsonPrimitive(now()))
    if (current + 1 >= stations.size) return current
    stations[current + 1] = stations[current + 1].with("state" to JsonPrimitive("running"), "started_at" to JsonPrimitive(now()),
        "note" to JsonPrimitive(note.orEmpty()))
    return current + 1
}

/** Applies [step] to run [runId]'s stations (it answers the new current index), stores the run and pushes `line.updated`. */
private fun StandInHost.moveRun(runId: String, what: String, step: (MutableList<JsonObject>, Int) -> Int): JsonElement {
    val run = shop.runs[runId] ?: throw HostError("not_found", "No such run")
    val stations = (run["stations"] as JsonArray).map { it.jsonObject }.toMutableList()
    val current = step(stations, (run["current"] as JsonPrimitive).intOrNull ?: 0)
    val state = stations[current].str("state")!!
    val moved = run.with("stations" to JsonArray(stations), "current" to JsonPrimitive(current), "state" to JsonPrimitive(state),
        "updated_at" to JsonPrimitive(now()))
    val ended = if (over(state)) moved.with("ended_at" to JsonPrimitive(now())) else moved
    shop.runs[runId] = ended
    emit("line.updated", run.str("workspace_id"), null, "${run.str("name")}: $what", "run" to ended)
    return buildJsonObject { put("run", ended) }
}

private fun StandInHost.storeTournament(tournament: JsonObject): JsonObject {
    val stored = tournament.with("updated_at" to JsonPrimitive(now()))
    shop.tournaments[stored.need("id")] = stored
    emit("tournament.updated", null, null, "${stored.str("name")}: ${stored.str("state")}", "tournament" to stored)
    return stored
}
