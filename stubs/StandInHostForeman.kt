/*
 * The stand-in host's Foreman and audit log (part of the STAND-IN in StandInHost.kt, not the real host).
 * The Foreman keeps rules (foreman.rules, foreman.rules.set at the generation they were read at, each
 * change pushed as foreman.rules_changed) and answers an approval that an enabled rule allows, as the
 * app's own foremanMatch reads the rules (never a high-risk one), recording each answer as a decision
 * (foreman.decisions). The audit log records who did what from which device (audit.list).
 */
package stubs

import com.privinix.mobile.protocol.ForemanRules
import com.privinix.mobile.protocol.ForemanSubject
import com.privinix.mobile.protocol.foremanMatch
import com.privinix.mobile.protocol.hmpJson
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

internal class StandInForeman {
    var rules = ForemanRules()
    var ruleSeq = 0
    val decisions = ArrayList<JsonObject>()
    val audit = ArrayList<JsonObject>()
}

private val standInForemen = java.util.WeakHashMap<StandInHost, StandInForeman>()

internal val StandInHost.foreman: StandInForeman
    get() = standInForemen.getOrPut(this) { StandInForeman() }

/** The Foreman as it stands when the host starts: a rule for tests, and the test run it let through earlier. */
internal fun StandInHost.seedForeman() {
    foreman.rules = hmpJson.decodeFromJsonElement(ForemanRules.serializer(), buildJsonObject {
        put("rules", buildJsonArray {
            add(buildJsonObject {
                put("id", "rule_tests"); put("name", "Allow tests"); put("enabled", true); put("then", "allow")
                put("when", buildJsonObject { put("commands", buildJsonArray { add(JsonPrimitive("pnpm test*")) }) })
            })
        })
        put("generation", 1)
    })
    foreman.decisions += decision("d1", Instant.now().minus(40, ChronoUnit.MINUTES).toString(), workspaces.getValue("w1"),
        findAgent("a1")!!, "rule_tests", "Allow tests", "Run the tests", "pnpm test", "low")
}

private fun decision(id: String, at: String, workspace: JsonObject, agent: JsonObject, ruleId: String, ruleName: String,
                     title: String, command: String?, risk: String) = buildJsonObject {
    put("id", id); put("at", at); put("workspace_id", workspace.str("id")); put("agent_id", agent.str("id"))
    put("agent_kind", agent.str("kind")); put("rule_id", ruleId); put("rule_name", ruleName); put("title", title)
    command?.let { put("command", it) }; put("action_type", "shell"); put("risk", risk)
}

/**
 * The Foreman's answer to an approval just requested: approved, pushed and recorded when the first
 * enabled rule that matches it allows it; false when none does (the approval waits for a person).
 */
internal fun StandInHost.answeredByForeman(approval: JsonObject, agent: JsonObject): Boolean {
    val subject = ForemanSubject(agent.str("kind").orEmpty(), null, approval.str("action_type") ?: "other", approval.str("command"),
        emptyList(), approval.str("risk") ?: "low", approval.str("source") ?: "structured", false)
    val rule = foremanMatch(foreman.rules, subject)?.takeIf { it.allows } ?: return false
    val id = approval.need("id")
    val resolved = approval.with("status" to JsonPrimitive("approved"), "resolved_at" to JsonPrimitive(now()),
        "resolved_by" to JsonPrimitive("Foreman"))
    approvals[id] = resolved
    foreman.decisions += decision("d${foreman.decisions.size + 1}", now(), workspaces.getValue(agent.need("workspace_id")), agent,
        rule.id, rule.name, approval.str("title").orEmpty(), approval.str("command"), approval.str("risk") ?: "low")
    foreman.audit += auditEntry("Foreman", null, "approval.approve", id, approval.str("title"))
    emit("approval.approved", approval.str("workspace_id"), agent.str("id"), approval.str("title"), "approval" to resolved)
    return true
}

private fun StandInHost.auditEntry(device: String, deviceId: String?, action: String, target: String?, detail: String?) = buildJsonObject {
    put("at", now()); put("device", device); put("action", action); target?.let { put("target", it) }
    detail?.let { put("detail", it) }; deviceId?.let { put("device_id", it) }
}

/** Writes what a device's request did to the audit log, for the requests the log keeps, once it has succeeded. */
internal fun StandInHost.recordAudit(device: StandInHost.Device?, method: String, params: JsonObject, result: JsonElement) {
    val (action, target, detail) = when (method) {
        "pair" -> Triple("pair", (result as JsonObject).str("device_id"), null)
        "approval.respond" -> Triple("approval." + params.str("decision"), params.str("approval_id"), params.str("message"))
        "question.answer" -> Triple("question.answer", params.str("question_id"),
            (params["answers"] as? JsonArray)?.mapNotNull { (it as? JsonObject)?.str("text") }?.joinToString(", "))
        "device.revoke" -> Triple("device.revoke", params.str("device_id"), null)
        "token.rotate", "agent.prompt", "agent.stop", "agent.set_mode", "terminal.open", "integration.install" ->
            Triple(method, if (method == "token.rotate") device?.id else params.str("agent_id") ?: params.str("workspace_id"), null)
        else -> return
    }
    val who = device ?: devices[target] ?: return
    foreman.audit += auditEntry(who.name, who.id, action, target, detail)
}

internal fun StandInHost.handleForeman(device: StandInHost.Device, method: String, params: JsonObject): JsonElement? =
    when (method) {
        "foreman.rules" -> hmpJson.encodeToJsonElement(ForemanRules.serializer(), foreman.rules)
        "foreman.rules.set" -> {
            if (!params.containsKey("generation")) {
                throw HostError("invalid_params", "missing 'generation': read foreman.rules and send the generation it answered")
            }
            // The wire rules are strict (RuleWhen's own reader): an unknown condition or an empty list is refused.
            val sent = try {
                hmpJson.decodeFromJsonElement(ForemanRules.serializer(), params)
            } catch (e: IllegalArgumentException) {
                throw HostError("invalid_params", e.message ?: "malformed rules")
            }
            if (sent.generation != foreman.rules.generation) throw HostError("conflict", "the rules changed since they were read; read them again")
            val rules = sent.rules.map { if (it.id.isEmpty()) it.copy(id = "rule_" + (++foreman.ruleSeq)) else it }
            val paused = (params["paused"] as? JsonPrimitive)?.booleanOrNull ?: foreman.rules.paused
            foreman.rules = ForemanRules(rules, paused, foreman.rules.generation + 1)
            val encoded = hmpJson.encodeToJsonElement(ForemanRules.serializer(), foreman.rules).jsonObject
            emit("foreman.rules_changed", null, null, if (paused) "Foreman paused" else "Foreman rules: " + rules.size, encoded)
            encoded
        }
        "foreman.decisions" -> {
            val limit = (params["limit"] as? JsonPrimitive)?.intOrNull ?: 100
            val before = params.str("before")
            val newest = foreman.decisions.reversed()
            val page = if (before == null) newest else newest.dropWhile { it.str("id") != before }.drop(1)
            buildJsonObject { put("decisions", JsonArray(page.take(limit))) }
        }
        "audit.list" -> {
            val limit = (params["limit"] as? JsonPrimitive)?.intOrNull ?: 100
            buildJsonObject { put("entries", JsonArray(foreman.audit.reversed().take(limit))) }
        }
        else -> null
    }

/** The rules changed on the host itself (from its own screen): the change is pushed as foreman.rules_changed. */
fun StandInHost.changeForemanRules(change: (ForemanRules) -> ForemanRules) = synchronized(lock) {
    foreman.rules = change(foreman.rules).copy(generation = foreman.rules.generation + 1)
    emit("foreman.rules_changed", null, null, "Foreman rules: " + foreman.rules.rules.size,
        hmpJson.encodeToJsonElement(ForemanRules.serializer(), foreman.rules).jsonObject)
}
