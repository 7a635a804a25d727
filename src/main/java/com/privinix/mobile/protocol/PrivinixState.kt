package com.privinix.mobile.protocol

import kotlinx.serialization.Serializable

/**
 * The phone's local model of privinix: a snapshot plus the approvals and questions it knows about.
 */
@Serializable
data class PrivinixState(
    val snapshot: Snapshot = Snapshot(),
    /** Approvals by id. */
    val approvals: Map<String, Approval> = emptyMap(),
    /** Questions by id. */
    val questions: Map<String, com.privinix.mobile.protocol.Question> = emptyMap(),
    /** Event cursor of this state. */
    val cursor: Long = 0,
) {
    val workspaces: List<Workspace> get() = snapshot.workspaces

    /** Copy with every workspace's stale flag set to [stale]. */
    fun markStale(stale: Boolean): PrivinixState = copy(
        snapshot = snapshot.copy(workspaces = workspaces.map { it.copy(stale = stale) }),
    )

    /** Pending approvals, optionally for one workspace, oldest first. */
    fun pendingApprovals(workspaceId: String? = null): List<Approval> = approvals.values
        .filter { it.isPending && (workspaceId == null || it.workspaceId == workspaceId) }
        .sortedBy { it.createdAt.orEmpty() }

    /** Pending questions, optionally for one workspace, oldest first. */
    fun pendingQuestions(workspaceId: String? = null): List<Question> = questions.values
        .filter { it.isPending && (workspaceId == null || it.workspaceId == workspaceId) }
        .sortedBy { it.createdAt.orEmpty() }

    /**
     * Marks persistent programs of [terminalId] as seen.
     *
     * With `unrecordedOnly=true` only programs without a record id are marked. Otherwise a program is
     * marked when `recordIdPrefix` is null, or its record id equals `recordIdPrefix` or lies below
     * `recordIdPrefix/`.
     */
    fun withProgramsSeen(terminalId: String, recordIdPrefix: String?, unrecordedOnly: Boolean): PrivinixState {
        fun owned(program: ProgramStatus): Boolean {
            val recordId = program.recordId
            if (unrecordedOnly) return recordId == null
            return recordIdPrefix == null ||
                recordId == recordIdPrefix || recordId?.startsWith("$recordIdPrefix/") == true
        }
        val marked = workspaces.map { workspace ->
            val programs = workspace.programs
            if (programs.none { it.terminalId == terminalId }) return@map workspace
            workspace.copy(
                programs = programs.map { program ->
                    if (program.terminalId != terminalId || !owned(program) ||
                        program.state?.isPersistent != true
                    ) {
                        program
                    } else {
                        program.copy(seen = true)
                    }
                },
            )
        }
        return copy(snapshot = snapshot.copy(workspaces = marked))
    }

    /** Replaces the snapshot, keeping only approvals and questions of the snapshot's workspaces. */
    fun withSnapshot(snapshot: Snapshot, eventSeq: Long): PrivinixState {
        val workspaceIds = snapshot.workspaces.map { it.id }.toSet()
        return copy(
            snapshot = snapshot,
            approvals = approvals.filterValues { it.workspaceId in workspaceIds },
            questions = questions.filterValues { it.workspaceId in workspaceIds },
            cursor = eventSeq.coerceAtLeast(snapshot.cursor),
        )
    }

    /** Merges a per-workspace detail result into the state. */
    fun withWorkspaceDetail(detail: WorkspaceDetail): PrivinixState {
        val workspace = detail.workspace
        // drop stale pending rows for this workspace, then merge the detail's set
        val retainedApprovals = approvals.filterValues { !(it.workspaceId == workspace.id && it.isPending) }
        val mergedApprovals: MutableMap<String, Approval> = retainedApprovals.toMutableMap()
        detail.approvals.associateByTo(mergedApprovals) { it.id }
        val retainedQuestions = questions.filterValues { !(it.workspaceId == workspace.id && it.isPending) }
        val mergedQuestions: MutableMap<String, Question> = retainedQuestions.toMutableMap()
        detail.questions.associateByTo(mergedQuestions) { it.id }
        return copy(
            snapshot = upsert(snapshot, workspace),
            // apply the size caps to the merged maps
            approvals = cappedApprovals(mergedApprovals),
            questions = cappedQuestions(mergedQuestions),
        )
    }

    fun workspace(workspaceId: String?): Workspace? = snapshot.workspaces.firstOrNull { it.id == workspaceId }
}
