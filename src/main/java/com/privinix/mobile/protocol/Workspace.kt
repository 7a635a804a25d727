/*
 * Models one workspace as a kotlinx.serialization data class, in which every field but id has a
 * default, so sparse payloads still decode. A second constructor takes nullable arguments plus a
 * mask and passes each argument through unless its mask bit chooses the default. For example, mask
 * 6 (2 or 4) yields name "" and cwd null. primaryAgent then picks the agent whose attention kind
 * is most urgent, with execution urgency breaking ties; it is null when agents is empty.
 */
package com.privinix.mobile.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys follow the SerialName values where given, such as terminal_count and updated_at, and keys
 * that are absent take the defaults. The status and programs fields decode through
 * ExecutionStateSerializer and ProgramsSerializer rather than the default serializers for their
 * types.
 */
@Serializable
data class Workspace(
    val id: String,
    val name: String = "",
    val cwd: String? = null,
    val branch: String? = null,
    val worktree: String? = null,
    val agents: List<Agent> = emptyList(),
    @Serializable(ExecutionStateSerializer::class) val status: ExecutionState = ExecutionState.Idle,
    val attention: Attention = Attention.None,
    val changes: Changes? = null,
    val tests: TestSummary? = null,
    val previews: List<Preview> = emptyList(),
    @SerialName("terminal_count") val terminalCount: Int = 0,
    @SerialName("updated_at") val updatedAt: String? = null,
    val stale: Boolean = false,
    @Serializable(ProgramsSerializer::class) val programs: List<ProgramStatus> = emptyList(),
    @SerialName("project") val project: Project? = null,
    @SerialName("group") val group: WorkspaceGroup? = null,
) {
    /** Java's call form: each argument whose bit is set in mask takes its default. */
    constructor(
        id: String?,
        name: String?,
        cwd: String?,
        branch: String?,
        worktree: String?,
        agents: List<Agent>?,
        status: ExecutionState?,
        attention: Attention?,
        changes: Changes?,
        tests: TestSummary?,
        previews: List<Preview>?,
        terminalCount: Int?,
        updatedAt: String?,
        stale: Boolean?,
        programs: List<ProgramStatus>?,
        project: Project?,
        group: WorkspaceGroup?,
        mask: Int,
        marker: Any?,
    ) : this(
        id as String,
        if (mask and 2 != 0) "" else name as String,
        if (mask and 4 != 0) null else cwd,
        if (mask and 8 != 0) null else branch,
        if (mask and 16 != 0) null else worktree,
        if (mask and 32 != 0) emptyList() else agents as List<Agent>,
        if (mask and 64 != 0) ExecutionState.Idle else status as ExecutionState,
        if (mask and 128 != 0) Attention.None else attention as Attention,
        if (mask and 256 != 0) null else changes,
        if (mask and 512 != 0) null else tests,
        if (mask and 1024 != 0) emptyList() else previews as List<Preview>,
        if (mask and 2048 != 0) 0 else terminalCount as Int,
        if (mask and 4096 != 0) null else updatedAt,
        if (mask and 8192 != 0) false else stale as Boolean,
        if (mask and 16384 != 0) emptyList() else programs as List<ProgramStatus>,
        if (mask and 32768 != 0) null else project,
        if (mask and 65536 != 0) null else group,
    )

    // Ranked by attention urgency first, then by execution urgency.
    val primaryAgent: Agent?
        get() = agents.maxWithOrNull(compareBy({ it.attention.kind.urgency }, { it.execution.urgency }))
}
