/*
 * Loads data for one agent from the owner's current host link and publishes it into the owner's
 * state. Variant 0 asks the host for the agent's slash commands over a JSON call, and any other
 * variant fetches quick-reply groups. Both return early without touching state when no link exists
 * for the host. A failing call also leaves state unchanged, because runCatching turns the error
 * into null.
 */
package unnamed
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

import com.privinix.mobile.protocol.PrivinixState
import com.privinix.mobile.protocol.quickReplies

class LoadCommandsCoroutine(
    private val owner: WorkspaceViewModel,
    private val agentId: String,
    private val variant: Byte,
) {
    suspend fun run() {
        when (variant) {
            0.toByte() -> loadCommands()
            else -> quickReplies()
        }
    }

    private suspend fun loadCommands() {
        val state = owner
        val link = state.hostLinks.linkFor(state.hostId) ?: return
        val commands = runCatching {
            link.call("agent.commands", JsonObject(
                LinkedHashMap<String, JsonElement>().also { it["agent_id"] = JsonValues.of(agentId) },
            ))
                .let { it as? JsonObject }?.get("commands")?.let { it as? JsonArray }
                .orEmpty()
                .mapNotNull { command ->
                    val c = command as? JsonObject ?: return@mapNotNull null
                    // Entries without a string name are dropped. For example, {"name":"x"} becomes
                    // a command with an empty description, source "builtin" and a null hint.
                    val name = stringField(c, "name") ?: return@mapNotNull null
                    SlashCommand(
                        name,
                        stringField(c, "description").orEmpty(),
                        stringField(c, "source") ?: "builtin",
                        stringField(c, "argument_hint"),
                    )
                }
        }.getOrNull()
        // The list is null only when the call failed. A reply with no "commands" array publishes
        // an empty list.
        commands?.let { owner.commands.updateState(null, it) }
    }

    private suspend fun quickReplies() {
        val owner = owner
        val link = owner.hostLinks.linkFor(owner.hostId) ?: return
        val caps =
            (link.state.value as PrivinixState).snapshot.host.supportsQuickReplies
        // If the host lacks quick-reply support, the list is set to empty so earlier replies do
        // not linger.
        if (!caps) { owner.quickReplies.updateState(null, emptyList<Any?>()); return }
        val groups = runCatching { link.quickReplies(agentId) }.getOrNull()
        groups?.let {
            val items = ArrayList<Any?>()
            for (group in it) {
                // All groups' items go into one flat list, and the set conversion below leaves
                // each duplicate only once.
                MutableCollectionUtils.addAll(group.items, items)
            }
            owner.quickReplies.updateState(null, CollectionUtils.toList(CollectionUtils.toSet(items)))
        }
    }

    companion object {
        @JvmStatic
        fun stringField(obj: JsonObject, key: String): String? = (obj[key] as? JsonPrimitive
            )?.run { if (isString) content else null }
    }
}
