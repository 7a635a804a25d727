/*
 * The stand-in host's requests for projects and for starting agents (a part of the STAND-IN in
 * StandInHost.kt, not the real host). The host's computer has a few folders; it keeps the projects
 * added in them, the folders agents were started in (recent) and the starred ones (favourites), and
 * each start by its request id, so that a start asked again under the same id is not run twice and
 * start.lookup can tell what became of it. A start makes a workspace with its agent in the folder
 * (pushed as `workspace.created`); adding or removing a project marks the workspaces in its folder
 * (pushed as `workspace.updated`).
 */
package stubs

import java.util.WeakHashMap
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/** What the host keeps for projects and starts. */
internal class HostProjectState {
    /** The folders on the host's computer. */
    val folders = mutableSetOf("/home/demo/storefront", "/home/demo/blob-api", "/home/demo/notes")
    val projects = LinkedHashMap<String, JsonObject>()
    val recent = mutableListOf("/home/demo/storefront", "/home/demo/blob-api")
    val favourites = mutableListOf("/home/demo/storefront")
    /** Each start's answer by its request id. */
    val starts = HashMap<String, JsonObject>()
    var nextWorkspace = 0
}

private val hostProjects = WeakHashMap<StandInHost, HostProjectState>()

internal val StandInHost.projects: HostProjectState get() = synchronized(hostProjects) { hostProjects.getOrPut(this) { HostProjectState() } }

/** The agents the host can start and the options each takes. */
private val agents = listOf(
    "claude" to listOf("--fast" to "Fast mode"),
    "codex" to listOf("--full-auto" to "Full auto"),
    "shell" to emptyList(),
)

/** Seeds storefront as a project, with its workspace w1 in it. */
internal fun StandInHost.seedProjects() {
    addProject("/home/demo/storefront")
}

private fun StandInHost.addProject(path: String): JsonObject {
    val name = path.trimEnd('/').substringAfterLast('/')
    val project = buildJsonObject { put("id", "p_$name"); put("name", name); put("root", path) }
    projects.projects[project.str("id")!!] = project
    markWorkspaces(path, project)
    return project
}

/** Sets the project of the workspaces in [root] (JsonNull: none), each pushed as `workspace.updated`. */
private fun StandInHost.markWorkspaces(root: String, project: JsonElement) {
    for ((id, ws) in workspaces.entries.filter { it.value.str("cwd") == root }) {
        val changed = ws.with("project" to project)
        workspaces[id] = changed
        emit("workspace.updated", id, null, "Project changed", "workspace" to changed)
    }
}

private fun StandInHost.folders() = buildJsonObject {
    put("recent", JsonArray(projects.recent.map { JsonPrimitive(it) }))
    put("favourites", JsonArray(projects.favourites.map { JsonPrimitive(it) }))
}

private fun StandInHost.needFolder(params: JsonObject, key: String): String {
    val path = params.need(key).trim().trimEnd('/').ifEmpty { "/" }
    if (path !in projects.folders) throw HostError("invalid_params", "No such folder: $path")
    return path
}

internal fun StandInHost.handleProjects(@Suppress("UNUSED_PARAMETER") device: StandInHost.Device, method: String, params: JsonObject): JsonElement? =
    when (method) {
        "project.list" -> buildJsonObject { put("projects", JsonArray(projects.projects.values.toList())) }
        "project.add" -> {
            val path = needFolder(params, "path")
            if (projects.projects.values.any { it.str("root") == path }) throw HostError("conflict", "$path is already a project")
            buildJsonObject { put("project", addProject(path)) }
        }
        "project.remove" -> {
            val project = projects.projects.remove(params.need("project_id")) ?: throw HostError("not_found", "No such project")
            markWorkspaces(project.str("root")!!, JsonNull)
            buildJsonObject { put("ok", true) }
        }
        "launch.options" -> buildJsonObject {
            put("agents", JsonArray(agents.map { (kind, options) ->
                buildJsonObject {
                    put("kind", kind); put("label", kind.replaceFirstChar { it.uppercase() }); put("available", true)
                    put("options", JsonArray(options.map { (id, label) -> buildJsonObject { put("id", id); put("label", label) } }))
                }
            }))
            put("folders", folders())
        }
        "launch.start" -> {
            val requestId = params.need("request_id")
            if (requestId in projects.starts) throw HostError("invalid_params", "request_id reused")
            val kind = params.need("kind")
            val options = agents.toMap()[kind] ?: throw HostError("invalid_params", "Can't start $kind here")
            val cwd = needFolder(params, "cwd")
            val chosen = (params["options"] as? JsonArray).orEmpty()
            val unknown = chosen.map { (it as JsonPrimitive).content }.filter { id -> options.none { it.first == id } }
            if (unknown.isNotEmpty()) throw HostError("invalid_params", "Unknown option ${unknown.first()}")
            val id = "w" + (100 + ++projects.nextWorkspace)
            val agentId = "a" + (100 + projects.nextWorkspace)
            workspace(id, cwd.substringAfterLast('/'), cwd, agent(agentId, id, kind, "working").with("options" to JsonArray(chosen)))
            projects.projects.values.firstOrNull { it.str("root") == cwd }?.let { workspaces[id] = workspaces.getValue(id).with("project" to it) }
            emit("workspace.created", id, agentId, "Started ${kind.replaceFirstChar { it.uppercase() }}", "workspace" to workspaces.getValue(id))
            projects.recent.remove(cwd)
            projects.recent.add(0, cwd)
            val result = buildJsonObject { put("workspace_id", id) }
            projects.starts[requestId] = result
            result
        }
        "start.lookup" -> {
            val result = projects.starts[params.need("request_id")]
            buildJsonObject {
                if (result == null) put("outcome", "unknown")
                else { put("outcome", "started"); put("method", "launch.start"); put("result", result) }
            }
        }
        else -> null
    }
