package com.privinix.mobile.protocol

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

/**
 * A rule's "when" side — the conditions that must all hold (AND) before the
 * rule fires. Every field is optional: OMITTED means "don't care", a present field
 * must hold.
 *
 * Hand-written rather than generated: the wire form is one flat object, and strict
 * parsing rejects unknown keys.
 */
@Serializable(with = RuleWhen.Serializer::class)
data class RuleWhen(
    val agents: List<String>? = null,
    val projects: List<String>? = null,
    val actionTypes: List<String>? = null,
    val commands: List<String>? = null,
    val paths: List<String>? = null,
    val inWorktree: Boolean? = null,
) {
    /** Pure AND-match against a subject. A condition is satisfied when its field is
     *  OMITTED (no constraint) or present and the subject matches; [commands]/[paths]
     *  patterns are globs, and a path with a `..` segment fails every rule here:
     *  fail-closed. */
    fun matches(s: ForemanSubject): Boolean {
        if (agents != null && s.agentKind !in agents) return false
        if (projects != null && (s.project == null || s.project !in projects)) return false
        if (actionTypes != null && s.actionType !in actionTypes) return false
        s.command.let { command ->
            if (commands != null && (command == null || !commands.any { globMatches(it, command, pathMode = false) }))
                return false
        }
        if (paths != null) {
            // No files → some pattern can't match → false; a traversing file → false.
            if (s.files.isEmpty()) return false
            for (file in s.files) {
                // Checked before the glob, so a traversing path fails even when a pattern like
                // "**" would accept it.
                if (".." in file.split('/')) return false
                if (paths.none { globMatches(it, file, pathMode = true) })
                    return false
            }
        }
        // A null inWorktree places no constraint; a present one must equal the subject's flag
        // exactly.
        if (inWorktree != null && inWorktree != s.inWorktree) return false
        return true
    }

    /** Strict wire form: exactly the six when-keys, known rules only. */
    object Serializer : KSerializer<RuleWhen> {
        private val keys = setOf(
            "agents", "projects", "action_types", "commands", "paths", "in_worktree",
        )

        /**
         * Borrowing JsonObject's descriptor describes the shape; the JsonDecoder and JsonEncoder
         * casts mean other formats always throw.
         */
        override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

        override fun deserialize(decoder: Decoder): RuleWhen {
            val json = decoder as? JsonDecoder
                ?: throw SerializationException("RuleWhen decodes from JSON only")
            val obj = json.decodeJsonElement() as? JsonObject
                ?: throw SerializationException("when must be an object")
            (obj.keys - keys).firstOrNull()?.let {
                throw SerializationException("unknown condition $it")
            }
            fun list(key: String): List<String>? {
                val element = obj[key] ?: return null
                val items = (element as? JsonArray)
                    ?.map { (it as? JsonPrimitive)?.takeIf { p -> p.isString }?.content }
                // Each entry is null when it isn't a JSON string, so a number or nested array in
                // the list rejects the whole list instead of being dropped; an empty list is
                // rejected too, since it would be a condition nothing can satisfy.
                if (items == null || items.isEmpty() || null in items)
                    throw SerializationException("$key must be a non-empty list of strings")
                return items.filterNotNull()
            }
            val actionTypes = list("action_types")
            // Two passes give distinct errors: a name outside the protocol's action types is
            // unknown, while a known type missing from ruleActionTypes is refused with its own
            // message.
            actionTypes?.firstOrNull { it !in com.privinix.mobile.protocol.actionTypes }?.let {
                throw SerializationException("unknown action type $it")
            }
            // Known but ruleless: still not well-formed — layered message.
            actionTypes?.firstOrNull { it !in ruleActionTypes }?.let {
                throw SerializationException(
                    "a rule can't name $it: it has no field for the tool",
                )
            }
            val inWorktree = obj["in_worktree"]?.let {
                (it as? JsonPrimitive)?.takeIf { p -> !p.isString }?.booleanOrNull
                    ?: throw SerializationException("in_worktree must be a boolean")
            }
            return RuleWhen(
                agents = list("agents"),
                projects = list("projects"),
                actionTypes = actionTypes,
                commands = list("commands"),
                paths = list("paths"),
                inWorktree = inWorktree,
            )
        }

        override fun serialize(encoder: Encoder, value: RuleWhen) {
            val json = encoder as? JsonEncoder
                ?: throw SerializationException("RuleWhen encodes to JSON only")
            fun put(m: MutableMap<String, JsonElement>, key: String, v: List<String>?) {
                // Null lists are left out rather than written as null, so an omitted condition
                // round-trips as omitted.
                if (v != null) m[key] = JsonArray(v.map { JsonPrimitive(it) })
            }
            val map = mutableMapOf<String, JsonElement>()
            put(map, "agents", value.agents)
            put(map, "projects", value.projects)
            put(map, "action_types", value.actionTypes)
            put(map, "commands", value.commands)
            put(map, "paths", value.paths)
            value.inWorktree?.let { map["in_worktree"] = JsonPrimitive(it) }
            json.encodeJsonElement(JsonObject(map))
        }
    }
}
