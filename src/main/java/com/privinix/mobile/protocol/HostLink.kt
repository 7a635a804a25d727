/*
 * Defines the connection to one host and builds typed request helpers on top of it as extension
 * functions. Most helpers build a params object with obj, which drops null values, and pass it to
 * request. request sends it through call and decodes the raw JSON reply with hmpJson and the given
 * serializer. A few helpers also write the reply into the shared state through reduce, so the
 * state shows the change as soon as the call returns. Other helpers read HmpException codes and
 * data to spot a moved branch, a changed revision, or a start that certainly did nothing.
 */
@file:JvmName("HostLinkKt")

package com.privinix.mobile.protocol

import java.util.Base64
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import kotlinx.serialization.serializer

/**
 * Connection to one host: a state flow that reduce replaces, lifecycle controls, a raw request
 * entry point and flows of incoming events. conversationUpdated and terminalResized default to
 * flows that never emit, so an implementation may leave them out.
 */
interface HostLink {
    val state: StateFlow<PrivinixState>
    /**
     * Replaces the current state with the reducer's result. The extension functions below use it
     * to merge request replies into local state.
     */
    fun reduce(reducer: (PrivinixState) -> PrivinixState)

    fun reconnectNow()
    fun start()
    fun stop()

    /**
     * Sends one request and returns the raw JSON result. The default limit is 15 s, and the
     * helpers below pass longer limits for slower methods.
     */
    suspend fun call(method: String, params: JsonObject = JsonObject(emptyMap()), timeoutMs: Long = 15000L): JsonElement

    val connection: StateFlow<ConnectionState>

    val events: Flow<IncomingEvent>

    val conversationUpdated: Flow<ConversationUpdate>
        get() = NoConversationUpdates

    val terminalOutput: Flow<TerminalOutput>

    val terminalClosed: Flow<TerminalClosed>

    val terminalResized: Flow<TerminalResized>
        get() = NoTerminalResizes

    val hostId: String
}


// Flows that never emit, used where no live source is attached.
internal val NoTerminalResizes: Flow<TerminalResized> = MutableSharedFlow()

internal val NoConversationUpdates: Flow<ConversationUpdate> = MutableSharedFlow()

/**
 * Stores the returned question under its id in state, replacing any entry with the same id, and
 * then returns it.
 */
suspend fun HostLink.answerQuestion(questionId: String, answers: List<QuestionAnswer>): Question {
    val question = request(
        method = "question.answer",
        params = buildJsonObject {
            put("question_id", questionId)
            putJsonArray("answers") { addAnswers(answers, this) }
        },
        serializer = serializer<QuestionResult>()
    ).question
    reduce { it.copy(questions = it.questions + (question.id to question)) }
    return question
}

/**
 * Appends one JSON object per answer, in list order. An empty list still sends answers as an empty
 * array.
 */
fun addAnswers(answers: List<QuestionAnswer>, builder: JsonArrayBuilder) {
    for (answer in answers) {
        builder.addJsonObject { buildAnswer(answer, this) }
    }
}

/**
 * option_indexes is written whenever the list is non-null, even if it is empty. text is written
 * only if it has non-whitespace characters. For example, indexes [0, 2] with text "  " gives
 * {"option_indexes":[0,2]}, and an answer with neither gives {}.
 */
fun buildAnswer(answer: QuestionAnswer, builder: JsonObjectBuilder) {
    answer.optionIndexes?.let { indexes ->
        builder.put("option_indexes", JsonArray(indexes.map { JsonPrimitive(it) }))
    }
    answer.text?.takeIf { it.isNotBlank() }?.let { builder.put("text", it) }
}

suspend fun HostLink.agentUsage(agentId: String): AgentUsage? =
    request("agent.usage", obj("agent_id" to agentId), serializer<UsageResult>()).usage

suspend fun HostLink.auditList(limit: Int): List<AuditEntry> =
    request("audit.list", obj("limit" to limit), serializer<AuditResult>()).entries

/**
 * Decodes a terminal chunk's base64 data. Malformed input yields an empty array instead of
 * throwing, so a bad chunk turns into no bytes.
 */
fun bytes(output: TerminalOutput): ByteArray =
    runCatching {
        Base64.getDecoder().decode(output.data)
    }.getOrDefault(ByteArray(0))

/**
 * obj leaves out a null since or before. Paging back with before gets a 30 s limit instead of 15
 * s.
 */
suspend fun HostLink.conversation(
    agentId: String, limit: Int = 60, since: Long? = null, before: Long? = null
): ConversationResult =
    request(
        method = "agent.conversation",
        params = obj("agent_id" to agentId, "limit" to limit, "since" to since, "before" to before),
        serializer = serializer<ConversationResult>(),
        timeoutMs = if (before != null) 30_000L else 15_000L,
    )

suspend fun HostLink.deviceList(): List<DeviceInfo> =
    request("device.list", obj(), DevicesResult.serializer()).devices

suspend fun HostLink.deviceRevoke(deviceId: String): Boolean =
    request("device.revoke", obj("device_id" to deviceId), serializer<OkResult>()).ok

/**
 * A null path is left out, so the host receives only workspace_id.
 */
suspend fun HostLink.diff(workspaceId: String, path: String? = null): DiffResult =
    request("diff.get", obj("workspace_id" to workspaceId, "path" to path), serializer<DiffResult>(), 30_000L)

/**
 * types becomes a JSON array of strings. A null collection leaves the key out, while an empty one
 * sends an empty array.
 */
suspend fun HostLink.eventsList(
    workspaceId: String? = null,
    beforeSeq: Long? = null,
    limit: Int = 100,
    types: Collection<String>? = null
): List<Event> =
    request(
        method = "events.list",
        params = obj(
            "workspace_id" to workspaceId,
            "before_seq" to beforeSeq,
            "limit" to limit,
            "types" to types?.let { buildJsonArray { for (type in it) add(type) } }
        ),
        serializer = serializer<EventsResult>()
    ).events

suspend fun HostLink.fileRead(workspaceId: String, path: String): FileContent =
    request("file.read", obj("workspace_id" to workspaceId, "path" to path), serializer<FileContent>(), 30_000L)

/**
 * A blank query is dropped just like a null one. changed_only is always sent, including when it is
 * false.
 */
suspend fun HostLink.filesList(
    workspaceId: String, query: String? = null, changedOnly: Boolean = false
): List<FileEntry> =
    request(
        method = "files.list",
        params = obj("workspace_id" to workspaceId, "query" to query?.takeIf { it.isNotBlank() }, "changed_only" to changedOnly),
        serializer = serializer<FilesResult>()
    ).files

suspend fun HostLink.foremanDecisions(limit: Int = 100, before: String? = null): List<ForemanDecision> =
    request(
        method = "foreman.decisions",
        params = obj("limit" to limit, "before" to before),
        serializer = serializer<ForemanDecisionsResult>()
    ).decisions

suspend fun HostLink.foremanRules(): ForemanRules =
    request("foreman.rules", obj(), ForemanRules.serializer())

/**
 * Rules are encoded with hmpJson, the same instance request decodes with. A null paused is left
 * out, while generation is always sent.
 */
suspend fun HostLink.foremanRulesSet(rules: List<ForemanRule>, paused: Boolean?, generation: Long): ForemanRules =
    request(
        "foreman.rules.set",
        obj(
            "rules" to hmpJson.encodeToJsonElement(ListSerializer(ForemanRule.serializer()), rules),
            "paused" to paused,
            "generation" to generation
        ),
        ForemanRules.serializer()
    )

/**
 * Gives a value only for code conflict with object data holding a string sha. descends is true
 * only when its content reads as true, and is false when it is missing. For example,
 * {"sha":"abc","descends":true} gives BranchMoved("abc", true), and a numeric sha gives null.
 */
val HmpException.branchMoved: BranchMoved?
    get() {
        if (code != "conflict") return null
        val from = data as? JsonObject ?: return null
        val sha = (from["sha"] as? JsonPrimitive)?.takeIf { it.isString }?.contentOrNull ?: return null
        val descends = ((from["descends"] as? JsonPrimitive)?.let { it.booleanOrNull == true }) ?: false
        return BranchMoved(sha, descends)
    }

/**
 * Gives the string revision from a conflict's object data. Any other code, non-object data, or a
 * missing or non-string revision gives null. startedNothing relies on this to pick out conflicts
 * caused by a changed revision.
 */
val HmpException.changedRevision: String?
    get() {
        if (code != "conflict") return null
        val revision = (data as? JsonObject)?.get("revision") as? JsonPrimitive ?: return null
        return revision.takeIf { it.isString }?.contentOrNull
    }

suspend fun HostLink.installIntegration(agentId: String): String? =
    request("integration.install", obj("agent_id" to agentId), serializer<IntegrationResult>(), 30_000L).state

/**
 * LaunchWorktree.New becomes an object with branch, plus base when base is non-null. Every other
 * variant is sent as false.
 */
private fun json(worktree: LaunchWorktree): JsonElement =
    when (worktree) {
        is LaunchWorktree.New -> buildJsonObject {
            put("branch", worktree.branch)
            worktree.base?.let {
                put("base", it)
            }
        }
        else -> JsonPrimitive(false)
    }

suspend fun HostLink.launchFolder(path: String, favourite: Boolean): LaunchFolders =
    request(
        method = "launch.folder",
        params = buildJsonObject {
            put("path", path)
            put("favourite", favourite)
        },
        serializer = serializer<LaunchFoldersResult>()
    ).folders

suspend fun HostLink.launchOptions(): LaunchOptions =
    request(
        method = "launch.options",
        params = JsonObject(emptyMap()),
        serializer = LaunchOptions.serializer(),
        timeoutMs = 15_000L
    )

/**
 * Unlike json(), the worktree object here carries only branch, and it is sent only for a non-blank
 * branch. A blank or null prompt is left out. The limit is 45 s.
 */
suspend fun HostLink.launchStart(
    requestId: String, kind: String, cwd: String, options: List<String>, branch: String?, prompt: String?
): LaunchResult {
    return request(
        method = "launch.start",
        params = buildJsonObject {
            put("request_id", requestId)
            put("kind", kind)
            put("cwd", cwd)
            putJsonArray("options") {
                for (option in options) add(option)
            }
            if (branch != null && !branch.isBlank()) {
                putJsonObject("worktree") {
                    put("branch", branch)
                }
            }
            if (prompt != null && !prompt.isBlank()) {
                put("prompt", prompt)
            }
        },
        serializer = serializer<LaunchResult>(),
        timeoutMs = 45_000L
    )
}

/**
 * A blank note is dropped just like a null one.
 */
suspend fun HostLink.lineContinue(runId: String, note: String?): LineRun =
    request(
        method = "line.continue",
        params = obj("run_id" to runId, "note" to note?.takeIf { it.isNotBlank() }),
        serializer = serializer<LineRunResult>()
    ).run

suspend fun HostLink.lineDelete(lineId: String): Boolean =
    request("line.delete", obj("line_id" to lineId), serializer<OkResult>()).ok

suspend fun HostLink.lineList(): List<Line> = request("line.list", obj(), serializer<LinesResult>()).lines

suspend fun HostLink.lineRuns(activeOnly: Boolean = false): List<LineRun> =
    request("line.runs", obj("active_only" to activeOnly), serializer<LineRunsResult>()).runs

suspend fun HostLink.lineSave(line: Line): Line =
    request(
        "line.save",
        obj(
            "line" to
                    hmpJson.encodeToJsonElement(Line.serializer(), line)
        ),
        serializer<LineResult>()
    ).line

/**
 * Here note is only left out when null, so an empty or blank note is still sent.
 */
suspend fun HostLink.lineSendBack(runId: String, toStation: Int, note: String?): LineRun =
    request(
        "line.send_back",
        obj("run_id" to runId, "to_station" to toStation, "note" to note),
        serializer<LineRunResult>()
    ).run

/**
 * Sends the field values as a JSON object of strings, and an empty map sends {}. A null worktree
 * is left out, and a non-New worktree is sent as false through json(). The limit is 45 s.
 */
suspend fun HostLink.lineStart(
    requestId: String,
    lineId: String,
    revision: String,
    cwd: String,
    values: Map<String, String>,
    worktree: LaunchWorktree?
): LineRun {
    val it = buildJsonObject {
        for ((key, value) in values) put(key, value)
    }
    return request(
        method = "line.start",
        params = obj(
            "request_id" to requestId,
            "line_id" to lineId,
            "revision" to revision,
            "cwd" to cwd,
            "values" to it,
            "worktree" to worktree?.let { json(it) }
        ),
        serializer = serializer<LineRunResult>(),
        timeoutMs = 45_000L
    ).run
}

suspend fun HostLink.lineStop(runId: String): LineRun =
    request("line.stop", obj("run_id" to runId), serializer<LineRunResult>()).run

suspend fun HostLink.moldDelete(moldId: String): Boolean =
    request("mold.delete", obj("mold_id" to moldId), serializer<OkResult>()).ok

suspend fun HostLink.moldList(): List<Mold> = request("mold.list", obj(), serializer<MoldsResult>()).molds

/**
 * Builds the same params shape as lineStart, but targets a mold and decodes a LaunchResult.
 */
suspend fun HostLink.moldRun(
    requestId: String, moldId: String, revision: String, values: Map<String, String>, cwd: String,
    worktree: LaunchWorktree? = null
): LaunchResult {
    val it = buildJsonObject {
        for ((key, value) in values) put(key, value)
    }
    return request(
        method = "mold.run",
        params = obj(
            "request_id" to requestId,
            "mold_id" to moldId,
            "revision" to revision,
            "cwd" to cwd,
            "values" to it,
            "worktree" to worktree?.let { json(it) }
        ),
        serializer = serializer<LaunchResult>(),
        timeoutMs = 45_000L
    )
}

suspend fun HostLink.moldSave(mold: Mold): Mold =
    request("mold.save", obj("mold" to hmpJson.encodeToJsonElement(Mold.serializer(), mold)), serializer<MoldResult>()).mold

// Builds a params object; pairs with a null value are left out.
private fun obj(vararg pairs: Pair<String, Any?>): JsonObject =
    buildJsonObject {
        for ((k, v) in pairs) {
            if (v == null) continue
            // Only these four value kinds are accepted. Anything else, such as a List or Map,
            // throws IllegalStateException, so collections must be turned into a JsonElement
            // first.
            when (v) {
                is String -> put(k, v)
                is Number -> put(k, v)
                is Boolean -> put(k, v)
                is JsonElement -> put(k, v)
                else -> error("unsupported $v")
            }
        }
    }

suspend fun HostLink.programAck(terminalId: String, recordId: String?, root: Boolean): Boolean {
    // record_id goes only with root false, and root goes only as true. For example, root=false
    // with "r1" gives {terminal_id, record_id:"r1"}. root=true gives {terminal_id, root:true} and
    // drops the record id. root=false with a null id sends only terminal_id.
    val data = obj(
        "terminal_id" to terminalId,
        "record_id" to if (!root) recordId else null,
        "root" to if (root) true else null
    )
    val result = call("program.ack", data)
    // changed is true only if the reply is an object whose changed primitive has content "true". A
    // missing field or a non-object reply gives false.
    val changed = ((result as? JsonObject)?.get("changed") as? JsonPrimitive)?.contentOrNull == "true"
    // State is marked as seen once the call returns, whatever changed says.
    reduce { it.withProgramsSeen(terminalId, recordId, root) }
    return changed
}

suspend fun HostLink.projectAdd(path: String): Project =
    request("project.add", obj("path" to path), serializer<ProjectResult>()).project

suspend fun HostLink.projectList(): List<Project> =
    request("project.list", obj(), serializer<ProjectsResult>()).projects

suspend fun HostLink.projectRemove(projectId: String): Boolean =
    request("project.remove", obj("project_id" to projectId), serializer<OkResult>()).ok

suspend fun HostLink.promptAgent(
    agentId: String, text: String, attachments: List<ImageAttachment> = emptyList(), delivery: String? = null
): PromptResult {
    // delivery is sent only when non-null. Each image goes inline as base64 with its mime type,
    // plus name when present.
    val params = buildJsonObject {
        put("agent_id", agentId)
        put("text", text)
        if (delivery != null) {
            put("delivery", delivery)
        }
        if (attachments.isNotEmpty()) {
            putJsonArray("attachments") {
                val encoder = Base64.getEncoder()
                for (image in attachments) {
                    addJsonObject {
                        put("mime", image.mime)
                        put("data", encoder.encodeToString(image.bytes))
                        image.name?.let {
                            put("name", it)
                        }
                    }
                }
            }
        }
    }
    return request(
        "agent.prompt",
        params,
        serializer<PromptResult>(),
        if (attachments.isEmpty()) 15_000L else 60_000L
    )
}

/**
 * An explicit queue request always wins. Otherwise a prompt not starting with "/" sent to a
 * Working agent steers, and anything else gives null, which promptAgent leaves out. For example,
 * "fix it" while Working gives steer, while "/help" while Working gives null.
 */
fun promptDelivery(text: String, state: ExecutionState?, queue: Boolean = false): String? {
    if (queue) return "queue"
    return if (!text.startsWith("/") && state == ExecutionState.Working) "steer" else null
}

// Waits for the workspace's primary agent, then prompts it and returns its id.
suspend fun HostLink.promptWhenReady(
    workspaceId: String, text: String, timeoutMs: Long
): String? {
    // Suspends on the state until the workspace has a primary agent, then reads that agent from
    // the matching state. On timeout it returns null without sending anything.
    val agent = withTimeoutOrNull(timeoutMs) {
        state.first { it.workspace(workspaceId)?.primaryAgent != null }.workspace(workspaceId)?.primaryAgent
    } ?: return null
    // This 1.5 s pause comes after the timeout block, so it is not counted against timeoutMs.
    delay(1500L)
    promptAgent(agent.id, text)
    return agent.id
}

suspend fun HostLink.quickReplies(agentId: String): List<QuickReplyGroup> =
    request("agent.quick_replies", obj("agent_id" to agentId), serializer<QuickRepliesResult>()).groups

suspend fun HostLink.removeQueued(agentId: String, queuedId: String?): Boolean =
    request("agent.queue.remove", obj("agent_id" to agentId, "queued_id" to queuedId), serializer<OkResult>()).ok

/**
 * Most helpers go through here. A reply that doesn't fit the serializer fails during decoding,
 * after call has already returned from the host.
 */
suspend fun <T> HostLink.request(
    method: String,
    params: JsonObject,
    serializer: KSerializer<T>,
    timeoutMs: Long = 15_000L
): T = hmpJson.decodeFromJsonElement(serializer, call(method, params, timeoutMs))

/**
 * approve maps to the decision "approve" or "reject", and a blank message is dropped. The returned
 * approval replaces any entry in state with the same id.
 */
suspend fun HostLink.respondApproval(approvalId: String, approve: Boolean, message: String? = null): Approval {
    val approval = request(
        method = "approval.respond",
        params = obj(
            "approval_id" to approvalId,
            "decision" to if (approve) "approve" else "reject",
            "message" to message?.takeIf { it.isNotBlank() }
        ),
        serializer = serializer<ApprovalResult>()
    ).approval
    reduce { it.copy(approvals = it.approvals + (approval.id to approval)) }
    return approval
}

suspend fun HostLink.sendQueuedNow(agentId: String, queuedId: String?): Boolean =
    request("agent.queue.send", obj("agent_id" to agentId, "queued_id" to queuedId), serializer<OkResult>()).ok

// Returns the mode the host reports, falling back to the requested one.
suspend fun HostLink.setAgentMode(agentId: String, mode: String): String {
    // The reply is decoded as a plain JsonObject with a 10 s limit. If mode is missing, is not a
    // primitive, or is JSON null, the requested mode is returned instead.
    val result = request("agent.set_mode", obj("agent_id" to agentId, "mode" to mode), JsonObject.serializer(), 10_000L)
    return (result["mode"] as? JsonPrimitive)?.contentOrNull ?: mode
}

suspend fun HostLink.shipBranch(workspaceId: String, name: String) =
    request("ship.branch", obj("workspace_id" to workspaceId, "name" to name), serializer<BranchResult>()).branch

suspend fun HostLink.shipCommit(workspaceId: String, message: String): CommitResult =
    request("ship.commit", obj("workspace_id" to workspaceId, "message" to message), serializer<CommitResult>(), 30_000L)

suspend fun HostLink.shipDiscard(workspaceId: String, backup: Boolean): DiscardOutcome =
    request("ship.discard", obj("workspace_id" to workspaceId, "backup" to backup), serializer<DiscardOutcome>(), 60_000L)

/**
 * A null strategy is left out. Merge, push, PR and discard all get a 60 s limit.
 */
suspend fun HostLink.shipMerge(workspaceId: String, expectedSha: String, strategy: String? = null): MergeResult =
    request(
        "ship.merge",
        obj("workspace_id" to workspaceId, "expected_sha" to expectedSha, "strategy" to strategy),
        serializer<MergeResult>(),
        60_000L
    )

/**
 * draft is always sent, while body and base are sent only when non-null.
 */
suspend fun HostLink.shipPr(
    workspaceId: String, expectedSha: String, title: String, body: String? = null, base: String? = null,
    draft: Boolean = false
): PrResult =
    request(
        "ship.pr",
        obj(
            "workspace_id" to workspaceId,
            "expected_sha" to expectedSha,
            "title" to title,
            "body" to body,
            "base" to base,
            "draft" to draft
        ),
        serializer<PrResult>(),
        60_000L
    )

suspend fun HostLink.shipPush(workspaceId: String, expectedSha: String): PushResult =
    request("ship.push", obj("workspace_id" to workspaceId, "expected_sha" to expectedSha), serializer<PushResult>(), 60_000L)

suspend fun HostLink.shipStatus(workspaceId: String): ShipStatus =
    request("ship.status", obj("workspace_id" to workspaceId), serializer<ShipStatus>(), 30_000L)

suspend fun HostLink.snapshotGet(): Snapshot =
    request("snapshot.get", obj(), Snapshot.serializer())

/**
 * Asks the host what became of an earlier start with this request id. A not_found error maps to
 * Unknown, and every other HmpException is rethrown.
 */
suspend fun startLookup(link: HostLink, requestId: String): StartFound {
    val wire = try {
        link.request(
            method = "start.lookup",
            params = obj("request_id" to requestId),
            serializer = serializer<StartLookupWire>()
        )
    } catch (error: HmpException) {
        if (error.code == "not_found") return StartFound.Unknown.INSTANCE
        throw error
    }
    // started needs a result, or it counts as unreadable. left_behind wraps the host's error, or a
    // default one if there is none. Any outcome not listed here throws unreadable_answer.
    return when (wire.outcome) {
        "started" -> {
            val result = wire.result ?: throw unreadableLookup()
            StartFound.Started(wire.method, result)
        }

        "left_behind" -> StartFound.LeftBehind(
            wire.error?.let { HmpException(it.code, it.message, it.data) }
                ?: HmpException(
                    "left_behind",
                    "It may still be running in its workspace."
                )
        )

        "in_progress" -> StartFound.InProgress.INSTANCE
        "unknown" -> StartFound.Unknown.INSTANCE
        "cut_off" -> StartFound.CutOff.INSTANCE
        else -> throw unreadableLookup()
    }
}

/**
 * True for auth and rate-limit codes, for a conflict with a changed revision, and for not_found
 * with rolled_back true. invalid_params is true unless the message mentions request_id reused, and
 * a null message counts as not mentioning it. Every other code gives false. For example,
 * "request_id reused" gives false, while any other invalid_params message gives true.
 */
fun startedNothing(error: HmpException): Boolean = when (error.code) {
    "unauthorized", "forbidden", "rate_limited" -> true
    "conflict" -> error.changedRevision != null
    "not_found" -> ((error.data as? JsonObject)?.get("rolled_back") as? JsonPrimitive)?.let {
        it.booleanOrNull == true
    } == true

    "invalid_params" -> !error.message.orEmpty().contains("request_id reused")
    else -> false
}

suspend fun HostLink.stopAgent(agentId: String): Boolean =
    request("agent.stop", obj("agent_id" to agentId), serializer<OkResult>()).ok

suspend fun HostLink.terminalClose(terminalId: String, kill: Boolean = false) {
    // kill is always sent, and the reply is ignored.
    call("terminal.close", obj("terminal_id" to terminalId, "kill" to kill))
}

suspend fun HostLink.terminalInput(terminalId: String, bytes: ByteArray) {
    // Raw bytes go out base64-encoded in the data field.
    val encoded = Base64.getEncoder().encodeToString(bytes)
    val data = obj("terminal_id" to terminalId, "data" to encoded)
    call("terminal.input", data)
}

/**
 * pane_id and fit are left out when null.
 */
suspend fun HostLink.terminalOpen(
    workspaceId: String, kind: String, paneId: String?, cols: Int, rows: Int, fit: String?
): TerminalInfo =
    request(
        method = "terminal.open",
        params = obj(
            "workspace_id" to workspaceId, "kind" to kind, "pane_id" to paneId,
            "cols" to cols, "rows" to rows, "fit" to fit
        ),
        serializer = serializer<TerminalOpenResult>()
    ).terminal

suspend fun HostLink.terminalResize(terminalId: String, cols: Int, rows: Int) {
    call("terminal.resize", obj("terminal_id" to terminalId, "cols" to cols, "rows" to rows))
}

suspend fun HostLink.tokenRotate(): String =
    request("token.rotate", obj(), serializer<TokenResult>()).token

suspend fun HostLink.tournamentList(activeOnly: Boolean = false): List<Tournament> =
    request("tournament.list", obj("active_only" to activeOnly), serializer<TournamentsResult>()).tournaments

/**
 * backup defaults to true, and the limit is 60 s.
 */
suspend fun HostLink.tournamentPick(
    tournamentId: String, workspaceId: String, backup: Boolean = true
): Tournament =
    request(
        method = "tournament.pick",
        params = obj("tournament_id" to tournamentId, "workspace_id" to workspaceId, "backup" to backup),
        serializer = serializer<TournamentResult>(),
        timeoutMs = 60_000L
    ).tournament

/**
 * Entrants are encoded with hmpJson as a list. name and base are left out when null.
 */
suspend fun HostLink.tournamentStart(
    requestId: String, prompt: String, cwd: String, entrants: List<EntrantSpec>,
    name: String? = null, base: String? = null
): Tournament =
    request(
        method = "tournament.start",
        params = obj(
            "request_id" to requestId,
            "prompt" to prompt,
            "cwd" to cwd,
            "name" to name,
            "base" to base,
            "entrants" to hmpJson.encodeToJsonElement(
                ListSerializer(serializer<EntrantSpec>()),
                entrants
            )
        ),
        serializer = serializer<TournamentResult>(),
        timeoutMs = 60_000L
    ).tournament

suspend fun HostLink.tournamentStop(tournamentId: String): Tournament =
    request("tournament.stop", obj("tournament_id" to tournamentId), serializer<TournamentResult>()).tournament

/**
 * A new exception is built on each call, so each throw carries its own stack trace.
 */
private fun unreadableLookup(): HmpException =
    HmpException(
        "unreadable_answer",
        "The computer's answer about this start couldn't be read, so nothing was sent."
    )

suspend fun HostLink.workspaceClose(workspaceId: String): Boolean =
    request("workspace.close", obj("workspace_id" to workspaceId), serializer<OkResult>()).ok

/**
 * Merges the fetched detail into state through withWorkspaceDetail before returning it.
 */
suspend fun HostLink.workspaceGet(workspaceId: String): WorkspaceDetail {
    val detail = request("workspace.get", obj("workspace_id" to workspaceId), serializer<WorkspaceDetail>())
    reduce { it.withWorkspaceDetail(detail) }
    return detail
}
