@file:JvmName("ModelsKt")

package com.privinix.mobile.protocol

import java.util.TreeMap
import java.util.regex.Pattern
import kotlinx.serialization.json.Json

/** Shared JSON configuration for protocol payloads. */
val hmpJson: Json = Json {
    ignoreUnknownKeys = true
    explicitNulls = false
    encodeDefaults = true
    isLenient = true
    // A null or unknown value for a non-null field with a default decodes to that default.
    coerceInputValues = true
}

/** Every action type a subject may carry. */
val actionTypes: Set<String> = setOf(
    "shell", "file_edit", "file_write", "file_delete",
    "network", "mcp", "git_push", "package_install", "deploy", "other",
)

/** Action types that foreman rules may match; `mcp` and `other` are excluded. */
val ruleActionTypes: Set<String> = actionTypes - setOf("mcp", "other")

private val identifier = Regex("[A-Za-z_][A-Za-z0-9_]*")

// ── Foreman client (rules + conformance) ────────────────────────────────────

/**
 * Returns the first enabled rule whose match admits the subject. Paused rule
 * sets, high-risk subjects, screen-sourced subjects and action types outside
 * [ruleActionTypes] are never matched.
 */
fun foremanMatch(rules: ForemanRules, subject: ForemanSubject): ForemanRule? {
    if (rules.paused) return null
    if (subject.risk == "high") return null
    if (subject.source == "screen") return null
    if (subject.actionType !in ruleActionTypes) return null
    // List order decides which rule wins, not specificity.
    return rules.rules.firstOrNull { rule ->
        rule.enabled && rule.match.matches(subject)
    }
}

/**
 * Keeps the cached rules when the candidate's generation is older, otherwise
 * takes the candidate.
 */
fun ForemanRules?.orNewer(candidate: ForemanRules): ForemanRules =
    if (this != null && candidate.generation < generation) this else candidate

/**
 * Parse a `foreman.rules_changed` event payload, or null for any other type /
 * malformed payload.
 */
fun Event.foremanRulesChanged(): ForemanRules? {
    if (type != "foreman.rules_changed") return null
    // Any decode failure yields null rather than throwing.
    return runCatching {
        hmpJson.decodeFromJsonElement(ForemanRules.serializer(), payload)
    }.getOrNull()
}

/**
 * Matches [candidate] against a glob. `*` and `?` never cross a `/` in path mode;
 * there `**` spans directories and `**&#47;` also matches no directory at all. Outside
 * path mode the wildcards never match shell metacharacters or line breaks.
 */
fun globMatches(pattern: String, candidate: String, pathMode: Boolean): Boolean {
    // (?s) lets `.` match line breaks, so a path-mode `**` also spans newlines in the candidate.
    val regex = StringBuilder("(?s)")
    var i = 0
    while (i < pattern.length) {
        val c = pattern[i]
        if (c == '*' && pathMode && pattern.getOrNull(i + 1) == '*') {
            if (pattern.getOrNull(i + 2) == '/') {
                regex.append("(?:.*/)?")
                i += 3
            } else {
                // A `**` not followed by `/` crosses slashes. Outside path mode `**` is just two
                // single-star classes.
                regex.append(".*")
                i += 2
            }
            continue
        }
        when (c) {
            '*' -> regex.append(if (pathMode) "[^/]*" else "[^;&|<>`\\\$()\\n\\r]*")
            '?' -> regex.append(if (pathMode) "[^/]" else "[^;&|<>`\\\$()\\n\\r]")
            else -> regex.append(Pattern.quote(c.toString()))
        }
        i++
    }
    // matches() must consume the whole candidate. A match on a prefix is not enough.
    return Pattern.compile(regex.toString()).matcher(candidate).matches()
}

// ── Project grouping ────────────────────────────────────────────────────────

/**
 * Group the fleet's workspaces by case-insensitive project name. A workspace
 * without a project lands in the ungrouped list.
 */
fun List<HostWorkspaces>.groupProjects(): ProjectGrouping {
    // TreeMap orders groups by lowercased name.
    val groups = TreeMap<String, ProjectGroup>()
    val ungrouped = mutableListOf<WorkspaceRef>()
    for (hostWorkspaces in this) {
        for ((workspaceId, project) in hostWorkspaces.workspaces) {
            val ref = WorkspaceRef(hostWorkspaces.hostId, workspaceId)
            if (project == null) {
                ungrouped += ref
                continue
            }
            val key = project.name.lowercase()
            // The display name comes from the first workspace seen for that key.
            val existing = groups[key] ?: ProjectGroup(key = key, name = project.name)
            groups[key] = existing.copy(
                hosts = if (existing.hosts.lastOrNull() == hostWorkspaces.hostId) {
                    existing.hosts
                } else {
                    existing.hosts + hostWorkspaces.hostId
                },
                workspaces = existing.workspaces + ref,
            )
        }
    }
    return ProjectGrouping(groups.values.toList(), ungrouped)
}

// ── Template scaffolding ────────────────────────────────────────────────────

/**
 * Expands `{name}` tokens, where name matches `[A-Za-z_][A-Za-z0-9_]*`. A name no
 * parameter declares stays literal. A declared token takes its non-empty value,
 * else its non-empty default; otherwise a required token stays literal and is
 * reported as missing, and an optional one expands to empty.
 */
fun String.expandTemplate(
    parameters: List<TemplateVariable>,
    values: Map<String, String>,
): Expansion {
    var rest = this
    val out = StringBuilder()
    val missing = LinkedHashSet<String>()
    while (true) {
        val open = rest.indexOf('{')
        if (open < 0) break
        out.append(rest, 0, open)
        rest = rest.substring(open + 1) // text after `{`
        val close = rest.indexOf('}')
        // A token is `{` followed by name+`}`; anything else keeps the literal brace.
        val parameter = if (close >= 0) {
            rest.substring(0, close).takeIf { identifier.matches(it) }?.let { name ->
                parameters.firstOrNull { it.name == name }
            }
        } else {
            null
        }
        if (parameter == null) {
            out.append('{')
            // Rest already begins after this brace, so the next search starts inside it. For
            // "{{x}" the first brace stays literal and "{x}" still expands.
            continue
        }
        // Only an empty or absent value falls through to the default. A whitespace-only value is
        // inserted as given.
        val filled = values[parameter.name].takeUnless { it.isNullOrEmpty() }
            ?: parameter.default.takeUnless { it.isNullOrEmpty() }
        if (filled != null) {
            out.append(filled)
        } else if (parameter.required) {
            missing += parameter.name
            out.append('{').append(parameter.name).append('}')
        }
        // Here rest starts at the name. Skipping name length plus one also drops the closing
        // brace.
        rest = rest.substring(parameter.name.length + 1) // past `name` and `}`
    }
    out.append(rest)
    // Missing names follow parameter declaration order, not the order they appear in the text.
    return Expansion(out.toString(), parameters.filter { it.name in missing }.map { it.name })
}

/** Values with blank entries treated as absent. */
fun Map<String, String>.filledValues(): Map<String, String> =
    filterValues { it.isNotBlank() }

/**
 * Names of required parameters that have neither a filled value nor a
 * non-empty default.
 */
fun List<TemplateVariable>.missingBlanks(values: Map<String, String>): List<String> {
    val filled = values.filledValues()
    return filter { parameter ->
        parameter.required && parameter.name !in filled && parameter.default.isNullOrEmpty()
    }.map { it.name }
}
