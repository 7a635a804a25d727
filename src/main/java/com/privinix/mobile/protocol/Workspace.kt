package com.privinix.mobile.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field but id has a default, so a payload carrying only an id still decodes. Those defaults
 * are empty lists, zero, false, Idle and Attention.None, and status and programs go through their
 * own serializers.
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
    // Ranked by attention urgency first, then by execution urgency.
    val primaryAgent: Agent?
        get() = agents.maxWithOrNull(compareBy({ it.attention.kind.urgency }, { it.execution.urgency }))
}
