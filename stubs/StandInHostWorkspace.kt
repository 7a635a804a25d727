/*
 * The stand-in host's requests for the workspace screen (a part of the STAND-IN in StandInHost.kt,
 * not the real host): an agent's conversation, its prompt queue, quick replies, slash commands,
 * its permission mode and its integration. The conversations, queues, replies and commands are
 * kept in memory per host; each change is pushed as the events the app folds (`agent.status_changed`
 * with the agent) and as `conversation.updated`.
 */
package stubs

import java.util.WeakHashMap
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/** What the host keeps of each agent's chat: its conversation items, rising `index` a version. */
internal class WorkspaceChats {
    val conversations = HashMap<String, MutableList<JsonObject>>()
    val quickReplies = mutableListOf("yes", "continue", "run the tests", "explain the change")
    val commands = listOf(
        command("compact", "Summarise the conversation so far", "builtin", null),
        command("model", "Switch the model", "builtin", "<model>"),
        command("review", "Review the working tree", "project", "[path]"),
    )
    var nextQueued = 0

    private fun command(name: String, description: String, source: String, hint: String?) = buildJsonObject {
        put("name", name); put("description", description); put("source", source); hint?.let { put("argument_hint", it) }
    }
}

private val chats = WeakHashMap<StandInHost, WorkspaceChats>()

internal val StandInHost.chat: WorkspaceChats get() = synchronized(chats) { chats.getOrPut(this) { WorkspaceChats() } }

/** The modes an agent's permission can take. */
private val modes = setOf("default", "plan", "acceptEdits", "bypassPermissions")

/** Seeds what the start shows: a1 has a conversation with a run of tool calls, a2 lacks its integration. */
internal fun StandInHost.seedWorkspace() {
    say("a1", "user", "Add retries to the checkout webhook", null)
    say("a1", "tool", "Read the handler", null, "tool" to JsonPrimitive("Read"),
        "files" to JsonArray(listOf(JsonPrimitive("src/webhooks/checkout.ts"))))
    say("a1", "tool", "pnpm test webhooks", null, "tool" to JsonPrimitive("Bash"), "command" to JsonPrimitive("pnpm test webhooks"))
    say("a1", "agent", "The handler now retries on 5xx with backoff.", null)
    findAgent("a2")?.let { patchAgent(it, "Integration not installed", "integration" to JsonPrimitive("not_installed")) }
    findAgent("a1")?.let { patchAgent(it, "Mode: default", "permission_mode" to JsonPrimitive("default"), "structured" to JsonPrimitive(true)) }
}

/** Appends an item to an agent's conversation and pushes `conversation.updated` with its version. */
internal fun StandInHost.say(agentId: String, kind: String, text: String, delivery: String?, vararg extra: Pair<String, JsonElement>) {
    val items = chat.conversations.getOrPut(agentId) { mutableListOf() }
    val index = items.size + 1L
    items += buildJsonObject {
        put("kind", kind); put("text", text); put("at", now()); put("index", index)
        delivery?.let { put("delivery", it) }
        extra.forEach { put(it.first, it.second) }
    }
    val frame = push("conversation.updated", buildJsonObject { put("agent_id", agentId); put("version", index) })
    sessions.filter { it.device != null }.forEach { it.socket.send(frame) }
}

/** Replaces fields of an agent in its workspace and pushes `agent.status_changed` with it, under [summary]. */
private fun StandInHost.patchAgent(agent: JsonObject, summary: String, vararg fields: Pair<String, JsonElement>): JsonObject {
    val changed = agent.with(*fields)
    val workspaceId = agent.str("workspace_id")!!
    val ws = workspaces.getValue(workspaceId)
    workspaces[workspaceId] = ws.with("agents" to JsonArray((ws["agents"] as JsonArray).map {
        if (it.jsonObject.str("id") == agent.str("id")) changed else it
    }))
    emit("agent.status_changed", workspaceId, agent.str("id"), summary, "agent" to changed)
    return changed
}

private fun StandInHost.needAgent(params: JsonObject): JsonObject =
    findAgent(params.need("agent_id")) ?: throw HostError("not_found", "No such agent")

private fun JsonObject.queued(): List<JsonObject> = (this["queued"] as? JsonArray)?.map { it.jsonObject }.orEmpty()

/**
 * A prompt sent with delivery "queue" while the agent works (or has others waiting) joins its queue:
 * the answer `{ok, queued}`. Null when the prompt is delivered at once.
 */
internal fun StandInHost.queuePrompt(device: StandInHost.Device, agent: JsonObject, params: JsonObject): JsonElement? {
    if (params.str("delivery") != "queue") return null
    if (agent.str("execution") != "working" && agent.queued().isEmpty()) return null
    chat.nextQueued += 1
    val prompt = buildJsonObject {
        put("id", "qp${chat.nextQueued}"); put("text", params.str("text")); put("created_at", now()); put("device", device.name)
    }
    patchAgent(agent, "Queued: " + params.str("text"), "queued" to JsonArray(agent.queued() + prompt))
    return buildJsonObject { put("ok", true); put("queued", prompt) }
}

internal fun StandInHost.handleWorkspace(device: StandInHost.Device, method: String, params: JsonObject): JsonElement? =
    when (method) {
        "agent.conversation" -> {
            val agent = needAgent(params)
            val items = chat.conversations[agent.str("id")].orEmpty()
            val limit = (params["limit"] as? JsonPrimitive)?.longOrNull?.toInt() ?: 60
            val since = (params["since"] as? JsonPrimitive)?.longOrNull
            val before = (params["before"] as? JsonPrimitive)?.longOrNull
            // since: the items after that version; before: a page of older ones; else the newest page.
            val older = items.filter { before == null || it.long("index") < before }
            val page = if (since != null) items.filter { it.long("index") > since } else older.takeLast(limit)
            buildJsonObject {
                put("items", JsonArray(page)); put("version", items.size.toLong()); put("reset", false)
                put("more", since == null && older.size > page.size)
            }
        }
        "agent.queue.remove", "agent.queue.send" -> {
            val agent = needAgent(params)
            val prompt = agent.queued().firstOrNull { it.str("id") == params.str("queued_id") }
                ?: throw HostError("not_found", "That message is no longer queued")
            patchAgent(agent, if (method == "agent.queue.send") "Queued prompt sent" else "Queued prompt removed",
                "queued" to JsonArray(agent.queued() - prompt))
            // Sending a queued prompt now steers the running task with it.
            if (method == "agent.queue.send") say(agent.str("id")!!, "user", prompt.str("text").orEmpty(), "steer")
            buildJsonObject { put("ok", true) }
        }
        "agent.quick_replies" -> {
            needAgent(params)
            buildJsonObject {
                put("groups", JsonArray(listOf(buildJsonObject {
                    put("title", "Reply"); put("items", JsonArray(chat.quickReplies.map { JsonPrimitive(it) }))
                })))
            }
        }
        "agent.commands" -> {
            needAgent(params)
            buildJsonObject { put("commands", JsonArray(chat.commands)) }
        }
        "agent.set_mode" -> {
            val agent = needAgent(params)
            val mode = params.need("mode")
            if (mode !in modes) throw HostError("invalid_params", "mode must be one of " + modes.joinToString(", "))
            patchAgent(agent, "Mode: $mode", "permission_mode" to JsonPrimitive(mode))
            buildJsonObject { put("mode", mode) }
        }
        "integration.install" -> {
            val agent = needAgent(params)
            if (agent.str("integration") == "current") throw HostError("conflict", "The integration is already installed")
            patchAgent(agent, "Integration installed", "integration" to JsonPrimitive("current"))
            buildJsonObject { put("state", "current") }
        }
        else -> null
    }
