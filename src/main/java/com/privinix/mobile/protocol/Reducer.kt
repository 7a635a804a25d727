/*
 * Folds HMP events into a PrivinixState without I/O or clock reads, with applyEvent as the single
 * entry point. It dispatches on event.type, decodes the payload through field and the get*
 * helpers, and hands the result to small pure projections. Each projection rewrites one workspace
 * through updateWorkspace and, where needed, one agent through updateAgent or upsertAgent, both of
 * which end with recomputeAggregate so the workspace's status and attention follow its agents.
 * Questions and approvals are also kept in id-keyed maps trimmed by capResolved. The shared
 * sequence cursor drops events already applied and is advanced by advancedTo after every accepted
 * event.
 */
package com.privinix.mobile.protocol

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.serializer

/** Pure, deterministic reduction of HMP events into a view model (no network, no clock). */

val notificationEventTypes: Set<String> = setOf(
    "approval.requested",
    "question.created",
    "agent.failed",
    "task.failed",
    "task.completed",
    "cache.expiring",
    "host.load_high",
    "bridge.update_available",
    "agent.status_changed",
    "attention.required",
    "approval.approved",
    "approval.rejected",
    "approval.expired",
    "question.answered",
    "program.status",
    "program.cleared",
)

/**
 * Most types count from the type alone. agent.status_changed counts only when its decoded agent is
 * Blocked, and attention.required only when its payload kind is set and is neither None nor
 * Informational, so an undecodable payload gives false.
 */
fun isAttentionWorthy(event: Event): Boolean {
    return when (event.type) {
        "approval.requested" -> true
        "question.created" -> true
        "agent.failed" -> true
        "task.failed" -> true
        "task.completed" -> true
        "cache.expiring" -> true
        "host.load_high" -> true
        "bridge.update_available" -> true
        "agent.status_changed" -> getAgent(event)?.execution == ExecutionState.Blocked
        "attention.required" -> {
            val attention = getAttentionPayload(event)
            // A null here covers both a missing or undecodable payload and a null kind, and it
            // lets the next comparisons use attention without a safe call.
            attention?.kind != null &&
                attention.kind != AttentionKind.None &&
                attention.kind != AttentionKind.Informational
        }
        else -> false
    }
}

// Payload helpers: decode a payload field with the protocol serializer. A missing, null or
// malformed value resolves to null instead of throwing.

fun <T> field(event: Event, name: String, deserializer: DeserializationStrategy<T>): T? {
    // An absent key returns null before any decoding is tried.
    val element = event.payload[name] ?: return null
    // An explicit JSON null is treated like an absent key, so the deserializer never sees it.
    if (element is JsonNull) return null
    // Any decode failure, such as the wrong shape or a missing required field, becomes null, and
    // callers treat it exactly like an absent field.
    return try { hmpJson.decodeFromJsonElement(deserializer, element) } catch (_: Throwable) { null }
}

fun getAgent(event: Event): Agent? = field(event, "agent", Agent.serializer())
fun getTask(event: Event): Task? = field(event, "task", Task.serializer())
fun getWorkspace(event: Event): Workspace? = field(event, "workspace", Workspace.serializer())
fun getQuestion(event: Event): Question? = field(event, "question", Question.serializer())
fun getApproval(event: Event): Approval? = field(event, "approval", Approval.serializer())
fun getPreview(event: Event): Preview? = field(event, "preview", serializer<Preview>())
fun getTests(event: Event): TestSummary? = field(event, "tests", serializer<TestSummary>())
fun getFileChange(event: Event): FileChange? = field(event, "change", serializer<FileChange>())
fun getAttentionPayload(event: Event): Attention? = field(event, "attention", serializer<Attention>())
/**
 * A program object without a state is discarded. A program.status event lacking state then changes
 * nothing, and the id helpers below fall through to null.
 */
fun getProgram(event: Event): ProgramStatus? =
    field(event, "program", ProgramStatus.serializer()).takeIf { it?.state != null }
fun getChanges(event: Event): Changes? = field(event, "changes", serializer<Changes>())

/** The id of the question or approval that [event] resolves, or null when it resolves none. */
fun resolvesRef(event: Event): String? = when (event.type) {
    "question.answered" -> getQuestion(event)?.id
    "approval.approved", "approval.rejected", "approval.expired" -> getApproval(event)?.id
    else -> null
}

/**
 * Returns a primitive's text content, so a number comes back as its digits. Objects, arrays and
 * JSON null give null.
 */
private fun str(element: JsonElement?): String? =
    (element as? JsonPrimitive)?.let { if (it is JsonNull) null else it.content }

/**
 * A top-level payload field takes precedence over the envelope's id, and the three helpers after
 * it follow the same payload-first order.
 */
fun getPayloadAgentId(event: Event): String? = str(event.payload["agent_id"]) ?: event.agentId
/**
 * The nested program object is consulted only when the payload has no usable terminal_id, and the
 * next helper does the same for record_id.
 */
fun getProgramTerminalId(event: Event): String? = str(event.payload["terminal_id"]) ?: getProgram(event)?.terminalId
fun getProgramRecordId(event: Event): String? = str(event.payload["record_id"]) ?: getProgram(event)?.recordId
fun getPayloadWorkspaceId(event: Event): String? = str(event.payload["workspace_id"]) ?: event.workspaceId
fun getPath(event: Event): String? = str(event.payload["path"])
fun getCommand(event: Event): String? = str(event.payload["command"])
/**
 * Gives null when the key is absent, the value is not a primitive, or its content does not parse
 * as an Int.
 */
fun getExitCode(event: Event): Int? =
    (event.payload["exit_code"] as? JsonPrimitive)?.intOrNull

/**
 * With no agents the workspace keeps whatever status and attention it already carries. Otherwise
 * the most urgent execution and attention are taken independently, so they may come from different
 * agents. On ties, maxByOrNull keeps the earliest agent in list order.
 */
fun recomputeAggregate(workspace: Workspace): Workspace {
    if (workspace.agents.isEmpty()) return workspace
    val worstExecution = workspace.agents.maxByOrNull { it.execution.urgency }?.execution ?: ExecutionState.Idle
    val worstAttention = workspace.agents.map { it.attention }.maxByOrNull { it.kind.urgency } ?: Attention.None
    return workspace.copy(status = worstExecution, attention = worstAttention)
}

/**
 * A null id leaves the state unchanged, and an id matching no workspace does too, because the map
 * transforms nothing.
 */
private fun updateWorkspace(state: Snapshot, workspaceId: String?, fn: (Workspace) -> Workspace): Snapshot {
    if (workspaceId == null) return state
    return state.copy(workspaces = state.workspaces.map { if (it.id == workspaceId) fn(it) else it })
}

/**
 * An existing workspace with the same id is replaced in place, keeping its position; a new one is
 * appended at the end.
 */
internal fun upsert(state: Snapshot, workspace: Workspace): Snapshot {
    val idx = state.workspaces.indexOfFirst { it.id == workspace.id }
    val workspaces = if (idx >= 0) state.workspaces.toMutableList().also { it[idx] = workspace }
    else state.workspaces + workspace
    return state.copy(workspaces = workspaces)
}

/**
 * An absent or unknown agent id returns the workspace untouched without recomputing the aggregate.
 * Only an actual agent change triggers recomputeAggregate.
 */
private fun updateAgent(workspace: Workspace, agentId: String?, fn: (Agent) -> Agent): Workspace {
    if (agentId == null) return workspace
    if (workspace.agents.isEmpty() || workspace.agents.none { it.id == agentId }) return workspace
    return recomputeAggregate(
        workspace.copy(
            agents = workspace.agents.map { if (it.id == agentId) fn(it) else it },
        ),
    )
}

private fun upsertAgent(workspace: Workspace, agent: Agent): Workspace {
    val idx = workspace.agents.indexOfFirst { it.id == agent.id }
    val agents = if (idx >= 0) {
        val prior = workspace.agents[idx]
        // An incoming agent without a task keeps the task already stored. For example, an
        // agent.status_changed payload with no task does not wipe the running task, while every
        // other field is replaced.
        val merged = agent.copy(task = agent.task ?: prior.task)
        workspace.agents.toMutableList().also { it[idx] = merged }
    } else workspace.agents + agent
    return recomputeAggregate(workspace.copy(agents = agents))
}

// Per-agent status: only the affected agent's execution and attention change, and the workspace
// aggregate is recomputed.

private fun withAttention(attention: Attention, agent: Agent): Agent = agent.copy(attention = attention)

// Resolved rows are capped at the 100 most recently resolved: sort by the resolution time, falling
// back to createdAt.
private fun questionResolvedAt(question: Question): String? = question.answeredAt ?: question.createdAt
/**
 * An unresolved item falls back to its creation time. Ordering compares these as strings, so it
 * relies on timestamps that sort lexically.
 */
private fun approvalResolvedAt(approval: Approval): String? = approval.resolvedAt ?: approval.createdAt

// Per-agent attention: a pending question surfaces on its own agent (Question attention +
// WaitingForInput). Resolving only clears that agent's own marker; a bare question.answered (no
// question object) is terminal for nobody.
private fun applyQuestionToAgent(question: Question, agent: Agent): Agent {
    // A pending question takes over only when the agent's current attention is no more urgent than
    // a question. At equal urgency, a newer question replaces an older one's marker.
    if (question.isPending && agent.attention.kind.urgency <= AttentionKind.Question.urgency) {
        return agent.copy(
            execution = ExecutionState.WaitingForInput,
            attention = Attention(
                AttentionKind.Question,
                question.id,
                question.items.firstOrNull()?.question,
                question.createdAt,
            ),
        )
    }
    // A resolved question clears attention only when the agent's marker points at this same
    // question. Execution returns to Working only if it was WaitingForInput, so a Blocked or
    // Working state is left alone.
    if (!question.isPending && agent.attention.refId == question.id) {
        return agent.copy(
            execution = if (agent.execution == ExecutionState.WaitingForInput)
                ExecutionState.Working else agent.execution,
            attention = Attention.None,
        )
    }
    return agent
}

/**
 * Targets the question's own agentId, or the envelope's agentId when that is blank. When neither
 * names a known agent, updateAgent leaves the workspace unchanged.
 */
private fun applyQuestionToWorkspace(question: Question, event: Event, workspace: Workspace): Workspace =
    updateAgent(workspace, question.agentId.ifBlank { event.agentId }) { applyQuestionToAgent(question, it) }

private fun applyApprovalToAgent(approval: Approval, agent: Agent): Agent {
    // Mirrors applyQuestionToAgent: a pending approval wins unless the agent already shows more
    // urgent attention, and equal urgency lets the newer approval replace the marker.
    if (approval.isPending && agent.attention.kind.urgency <= AttentionKind.Approval.urgency) {
        return agent.copy(
            execution = ExecutionState.WaitingForApproval,
            attention = Attention(
                AttentionKind.Approval,
                approval.id,
                approval.title,
                approval.createdAt,
            ),
        )
    }
    // Only the approval that set the marker can clear it, and only WaitingForApproval reverts to
    // Working.
    if (!approval.isPending && agent.attention.refId == approval.id) {
        return agent.copy(
            execution = if (agent.execution == ExecutionState.WaitingForApproval)
                ExecutionState.Working else agent.execution,
            attention = Attention.None,
        )
    }
    return agent
}

/**
 * The approval's agentId wins over the envelope's when it is not blank.
 */
private fun applyApprovalToWorkspace(approval: Approval, event: Event, workspace: Workspace): Workspace =
    updateAgent(workspace, approval.agentId.ifBlank { event.agentId }) { applyApprovalToAgent(approval, it) }

private const val RESOLVED_RETENTION = 100

/**
 * Pending items are never dropped; only resolved ones count against the limit. For example, with
 * 103 resolved and 5 pending, the 3 resolved entries with the earliest time are removed and 105
 * remain. A missing time sorts as the empty string and is dropped first, and the stable sort keeps
 * map order among ties.
 */
private fun <T> capResolved(
    items: Map<String, T>,
    isPending: (T) -> Boolean,
    resolvedAt: (T) -> String?,
): Map<String, T> {
    val resolved = items.filterValues { !isPending(it) }
    if (resolved.size <= RESOLVED_RETENTION) return items
    val drop = resolved.entries
        .sortedBy { resolvedAt(it.value).orEmpty() }
        .take(resolved.size - RESOLVED_RETENTION)
        .map { it.key }
    return items - drop
}

internal fun cappedApprovals(items: Map<String, Approval>): Map<String, Approval> =
    capResolved(items, Approval::isPending, ::approvalResolvedAt)

internal fun cappedQuestions(items: Map<String, Question>): Map<String, Question> =
    capResolved(items, Question::isPending, ::questionResolvedAt)

/**
 * Returns the first workspace in list order that contains the agent, or null when none does.
 */
private fun workspaceIdForAgent(state: Snapshot, agentId: String?): String? {
    if (agentId == null) return null
    return state.workspaces.firstOrNull { workspace ->
        workspace.agents.any { it.id == agentId }
    }?.id
}

/**
 * Both cursors only move forward. A seq of zero or below, or one behind a cursor, leaves that
 * cursor as it was, and the snapshot cursor is maxed against its own value separately.
 */
private fun advancedTo(state: PrivinixState, seq: Long): PrivinixState {
    val cursor = maxOf(state.cursor, seq)
    return state.copy(snapshot = state.snapshot.copy(cursor = maxOf(state.snapshot.cursor, seq)), cursor = cursor)
}

/** Reduce one event and return the new state (idempotent: events with a positive seq at or behind the cursor are ignored). */
fun applyEvent(state: PrivinixState, event: Event): PrivinixState {
    // Only positive seqs are deduplicated. With a cursor of 10, seq 7 is skipped, seq 0 is applied
    // without moving the cursor, and seq 11 is applied and moves it to 11.
    if (event.seq in 1..state.cursor) return state
    var snapshot = state.snapshot
    val wsId = event.workspaceId
    var questions = state.questions
    var approvals = state.approvals

    when (event.type) {
        "workspace.created", "workspace.updated" -> {
            // A missing or undecodable workspace payload leaves the snapshot as it is.
            getWorkspace(event)?.let { snapshot = upsert(snapshot, it) }
        }
        "agent.started", "agent.stopped", "agent.status_changed", "agent.failed" -> {
            // The agent's own workspaceId wins over the envelope's, and it is stamped on the
            // stored agent. An agent for a workspace not in the snapshot is dropped.
            getAgent(event)?.let { agent ->
                val targetWs = agent.workspaceId.ifBlank { wsId ?: "" }
                snapshot = updateWorkspace(snapshot, targetWs) { upsertAgent(it, agent.copy(workspaceId = targetWs)) }
            }
        }
        // Tasks update their agent; test summaries carried by a task are also mirrored into the
        // workspace.
        "task.created", "task.started", "task.progress", "task.completed", "task.failed" -> {
            getTask(event)?.let { task ->
                val agentId = task.agentId.ifBlank { event.agentId.orEmpty() }
                // When the envelope names no workspace, the one already holding the task's agent
                // is used.
                snapshot = updateWorkspace(snapshot, wsId ?: workspaceIdForAgent(snapshot, agentId)) {
                    applyTaskToWorkspace(agentId, task, event, it)
                }
            }
        }
        "question.created", "question.answered" -> {
            getQuestion(event)?.let { q ->
                val stamped = q.copy(workspaceId = q.workspaceId.ifBlank { wsId ?: "" })
                snapshot = updateWorkspace(snapshot, stamped.workspaceId) { applyQuestionToWorkspace(stamped, event, it) }
                // Keying by id means a question.answered replaces its question.created entry. The
                // cap runs after every insert.
                questions = cappedQuestions(questions + (stamped.id to stamped))
            }
        }
        "approval.requested", "approval.approved", "approval.rejected", "approval.expired" -> {
            getApproval(event)?.let { a ->
                val stamped = a.copy(workspaceId = a.workspaceId.ifBlank { wsId ?: "" })
                snapshot = updateWorkspace(snapshot, stamped.workspaceId) { applyApprovalToWorkspace(stamped, event, it) }
                approvals = cappedApprovals(approvals + (stamped.id to stamped))
            }
        }
        "workspace.closed" -> {
            // The id comes from the payload, else the envelope. The workspace and its stored
            // approvals and questions are removed together.
            val closedWsId = getPayloadWorkspaceId(event)
            snapshot = snapshot.copy(workspaces = snapshot.workspaces.filter { it.id != closedWsId })
            approvals = approvals.filterValues { it.workspaceId != closedWsId }
            questions = questions.filterValues { it.workspaceId != closedWsId }
        }
        "preview.updated", "preview.available" -> {
            getPreview(event)?.let { pv ->
                snapshot = updateWorkspace(snapshot, wsId) { applyPreviewToWorkspace(pv, it) }
            }
        }
        "test.failed", "test.started", "test.completed" -> {
            getTests(event)?.let { ts ->
                snapshot = updateWorkspace(snapshot, wsId) {
                    applyTestSummaryToWorkspace(ts, event, it)
                }
            }
        }
        "terminal.created" -> {
            // Terminal events carry no payload to decode; they only adjust the named workspace's
            // count.
            snapshot = updateWorkspace(snapshot, wsId) { incrementTerminalCount(it) }
        }
        "terminal.closed" -> {
            snapshot = updateWorkspace(snapshot, wsId) { decrementTerminalCount(it) }
        }
        "file.changed" -> {
            getFileChange(event)?.let { fc ->
                snapshot = updateWorkspace(snapshot, wsId) {
                    applyFileChangeToWorkspace(event, fc, it)
                }
            }
        }
        "attention.required", "attention.cleared" -> {
            val targetAgentId = getPayloadAgentId(event)
            // attention.cleared, and an attention.required whose payload does not decode, both set
            // Attention.None on the agent.
            val attention = if (event.type == "attention.cleared") null else getAttentionPayload(event)
            snapshot = updateWorkspace(snapshot, wsId ?: workspaceIdForAgent(snapshot, targetAgentId)) {
                setAgentAttention(targetAgentId, attention ?: Attention.None, it)
            }
        }
        "program.status" -> {
            getProgram(event)?.let { program ->
                snapshot = updateWorkspace(snapshot, wsId) { replaceProgramStatus(program, it) }
            }
        }
        "diff.updated" -> {
            getChanges(event)?.let { changes ->
                snapshot = updateWorkspace(snapshot, wsId) { setChangesOnWorkspace(changes, it) }
            }
        }
        "program.cleared" -> {
            // Without a terminal_id nothing is removed and only the cursor advances. The early
            // return is equivalent because this branch has not yet modified any state.
            val terminalId = str(event.payload["terminal_id"]) ?: return advancedTo(state, event.seq)
            val recordId = str(event.payload["record_id"])
            snapshot = updateWorkspace(snapshot, wsId) { removeProgramByIds(terminalId, recordId, it) }
        }
        // Any other event type only advances the cursor.
        else -> Unit
    }
    // Every accepted event, including unknown types and ones whose payload failed to decode,
    // advances the cursor.
    return advancedTo(state.copy(snapshot = snapshot, questions = questions, approvals = approvals), event.seq)
}

// Per-event projections used by applyEvent.

private fun applyTaskToAgent(task: Task, event: Event, agent: Agent): Agent {
    var projected = agent.copy(task = task)
    // Completion is shown only when it is more urgent than the agent's current attention, so a
    // pending question or approval can keep its marker.
    if (event.type == "task.completed" && AttentionKind.Completed.urgency > projected.attention.kind.urgency) {
        // Execution is left as is; the completion is surfaced through attention.
        projected = projected.copy(
            attention = Attention(
                AttentionKind.Completed,
                task.id,
                task.title,
                event.timestamp,
            ),
        )
    }
    // The failure check runs after the completion check. The message prefers the task's result and
    // falls back to its title.
    if (event.type == "task.failed" && AttentionKind.Failure.urgency > projected.attention.kind.urgency) {
        projected = projected.copy(
            attention = Attention(
                AttentionKind.Failure,
                task.id,
                task.result ?: task.title,
                event.timestamp,
            ),
        )
    }
    return projected
}

private fun applyTaskToWorkspace(
    agentId: String?,
    task: Task,
    event: Event,
    workspace: Workspace,
): Workspace {
    val withAgent = updateAgent(workspace, agentId) { applyTaskToAgent(task, event, it) }
    // A test summary carried by the task is mirrored into the workspace even when the agent was
    // not found.
    return if (task.tests != null) withAgent.copy(tests = task.tests) else withAgent
}

/**
 * A preview with the same id is replaced and moved to the end of the list.
 */
private fun applyPreviewToWorkspace(preview: Preview, workspace: Workspace): Workspace =
    workspace.copy(previews = workspace.previews.filter { it.id != preview.id } + preview)

/**
 * Only the envelope's agentId is used, and an agent without a task is returned unchanged. A change
 * to an existing path replaces that entry and moves it last.
 */
private fun applyFileChangeToWorkspace(event: Event, change: FileChange, workspace: Workspace): Workspace =
    updateAgent(workspace, event.agentId) { agent ->
        val task = agent.task ?: return@updateAgent agent
        agent.copy(
            task = task.copy(
                changedFiles = task.changedFiles
                    .filter { it.path != change.path } + change,
            ),
        )
    }

private fun applyTestSummaryToAgent(summary: TestSummary, agent: Agent): Agent =
    agent.copy(task = agent.task?.copy(tests = summary))

private fun applyTestSummaryToWorkspace(
    summary: TestSummary,
    event: Event,
    workspace: Workspace,
): Workspace {
    // The workspace summary is always set first. The agent's task gets the summary only if that
    // agent exists and already has a task.
    val withWorkspace = workspace.copy(tests = summary)
    return updateAgent(withWorkspace, event.agentId) { applyTestSummaryToAgent(summary, it) }
}

private fun incrementTerminalCount(workspace: Workspace): Workspace =
    workspace.copy(terminalCount = workspace.terminalCount + 1)

/**
 * Clamped so an unmatched terminal.closed never drives the count below zero.
 */
private fun decrementTerminalCount(workspace: Workspace): Workspace =
    workspace.copy(terminalCount = maxOf(0, workspace.terminalCount - 1))

/**
 * Replaces the attention regardless of urgency and leaves execution untouched; updateAgent then
 * recomputes the aggregate.
 */
private fun setAgentAttention(agentId: String?, attention: Attention, workspace: Workspace): Workspace =
    updateAgent(workspace, agentId) { withAttention(attention, it) }

/**
 * Programs are identified by the pair of terminalId and recordId. A matching entry is replaced and
 * the new status is appended last.
 */
private fun replaceProgramStatus(status: ProgramStatus, workspace: Workspace): Workspace =
    workspace.copy(
        programs = workspace.programs
            .filterNot { it.terminalId == status.terminalId && it.recordId == status.recordId } + status,
    )

/**
 * A null recordId matches only programs whose recordId is also null.
 */
private fun removeProgramByIds(terminalId: String, recordId: String?, workspace: Workspace): Workspace =
    workspace.copy(
        programs = workspace.programs
            .filterNot { it.terminalId == terminalId && it.recordId == recordId },
    )

/**
 * The whole Changes value is replaced; nothing is merged with the previous one.
 */
private fun setChangesOnWorkspace(changes: Changes, workspace: Workspace): Workspace =
    workspace.copy(changes = changes)
