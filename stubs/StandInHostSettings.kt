/*
 * The stand-in host's part for the program status debugger (part settings of this round; see
 * StandInHost.kt, which is a STAND-IN, not the real host): a terminal program's reported status
 * (OSC 7501), kept in its workspace's programs and pushed as `program.status`; its clearing,
 * pushed as `program.cleared`; the `program.ack` request, which marks records seen; and an agent's
 * plan limits (how full each usage window is), which the You page reads.
 */
package stubs

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/** A workspace's reported programs (its `programs`), each a program status object. */
private fun StandInHost.programs(workspaceId: String): List<JsonObject> =
    (workspaces.getValue(workspaceId)["programs"] as? JsonArray).orEmpty().map { it.jsonObject }

private fun StandInHost.setPrograms(workspaceId: String, programs: List<JsonObject>) {
    workspaces[workspaceId] = workspaces.getValue(workspaceId).with("programs" to JsonArray(programs))
}

/**
 * A program in terminal [terminalId] of [workspaceId] reports [state] (idle, working, done,
 * blocked, error): its record replaces the terminal's record of the same [recordId], unseen, and
 * `program.status` is pushed.
 */
fun StandInHost.reportProgram(
    workspaceId: String, terminalId: String, recordId: String?, state: String,
    app: String? = null, title: String? = null, msg: String? = null, progress: Int? = null,
): Unit = synchronized(lock) {
    val program = buildJsonObject {
        put("terminal_id", terminalId); recordId?.let { put("record_id", it) }; put("state", state)
        app?.let { put("app", it) }; title?.let { put("title", it) }; msg?.let { put("msg", it) }
        progress?.let { put("progress", it) }; put("updated_at", now()); put("seen", false); put("live", true)
    }
    setPrograms(workspaceId, programs(workspaceId).filterNot { it.str("terminal_id") == terminalId && it.str("record_id") == recordId } + program)
    emit("program.status", workspaceId, null, title ?: state, "program" to program)
}

/** The program's record goes (the terminal closed, or the program ended its report): `program.cleared` is pushed. */
fun StandInHost.clearProgram(workspaceId: String, terminalId: String, recordId: String?): Unit = synchronized(lock) {
    setPrograms(workspaceId, programs(workspaceId).filterNot { it.str("terminal_id") == terminalId && it.str("record_id") == recordId })
    seq += 1
    val event = buildJsonObject {
        put("id", "evt_$seq"); put("seq", seq); put("workspace_id", workspaceId); put("type", "program.cleared")
        put("timestamp", now()); put("v", 1); put("summary", "cleared")
        put("payload", buildJsonObject { put("terminal_id", terminalId); recordId?.let { put("record_id", it) } })
    }
    events += event
    sessions.filter { it.device != null }.forEach { it.socket.send(push("event", event)) }
}

/** [agentId]'s plan ([provider] [plan]) reports its [window] [usedPercent] full: kept on the agent and pushed as `agent.status_changed`. */
fun StandInHost.reportLimits(agentId: String, provider: String, plan: String, window: String, usedPercent: Double): Unit = synchronized(lock) {
    val agent = findAgent(agentId) ?: error("no agent $agentId")
    val limits = buildJsonObject {
        put("provider", provider); put("plan", plan); put("updated_at", now())
        put("windows", JsonArray(listOf(buildJsonObject { put("id", window.lowercase()); put("label", window); put("used_percent", usedPercent) })))
    }
    val workspaceId = agent.str("workspace_id")!!
    val changed = agent.with("limits" to limits)
    val ws = workspaces.getValue(workspaceId)
    workspaces[workspaceId] = ws.with("agents" to JsonArray((ws["agents"] as JsonArray).map { if (it.jsonObject.str("id") == agentId) changed else it }))
    emit("agent.status_changed", workspaceId, agentId, "limits", "agent" to changed)
}

/** Whether the program record of [terminalId] and [recordId] has been marked seen. */
fun StandInHost.programSeen(terminalId: String, recordId: String?): Boolean? = synchronized(lock) {
    workspaces.keys.flatMap { programs(it) }
        .firstOrNull { it.str("terminal_id") == terminalId && it.str("record_id") == recordId }
        ?.let { (it["seen"] as? JsonPrimitive)?.booleanOrNull }
}

internal fun StandInHost.handleSettings(device: StandInHost.Device, method: String, params: JsonObject): JsonElement? = when (method) {
    // Marks the terminal's finished records (done, error) seen: with root, those without a record id;
    // else the record and its sub-records (record id "a" covers "a/b"). `changed`: any was unseen.
    "program.ack" -> {
        val terminalId = params.need("terminal_id")
        val root = (params["root"] as? JsonPrimitive)?.booleanOrNull == true
        val recordId = params.str("record_id")
        var changed = false
        for (workspaceId in workspaces.keys.toList()) {
            setPrograms(workspaceId, programs(workspaceId).map { program ->
                val id = program.str("record_id")
                val owned = program.str("terminal_id") == terminalId &&
                    (if (root) id == null else recordId == null || id == recordId || id?.startsWith("$recordId/") == true)
                if (owned && program.str("state") in listOf("done", "error") && (program["seen"] as? JsonPrimitive)?.booleanOrNull != true) {
                    changed = true
                    program.with("seen" to JsonPrimitive(true))
                } else {
                    program
                }
            })
        }
        buildJsonObject { put("changed", changed) }
    }
    else -> null
}
