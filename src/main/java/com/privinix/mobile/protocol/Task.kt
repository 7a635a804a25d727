/*
 * Holds one task record that kotlinx.serialization reads and writes, with snake_case keys for the
 * multi-word fields and defaults for absent ones. The file-level annotation makes every
 * ExecutionState in this file, including status, go through ExecutionStateSerializer. The
 * secondary constructor maps a bit mask onto those same defaults.
 */
@file:UseSerializers(ExecutionStateSerializer::class)

package com.privinix.mobile.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * Mask bit 1 (id) is never checked, so id is always cast. For example, mask 6 (2 or 4) gives
 * agentId "" and title "" and keeps the other arguments as passed. A null non-nullable argument
 * whose bit is clear fails at its cast.
 */
@Serializable
data class Task(
    val id: String,
    @SerialName("agent_id") val agentId: String = "",
    val title: String = "",
    val prompt: String? = null,
    val status: ExecutionState = ExecutionState.Idle,
    @SerialName("started_at") val startedAt: String? = null,
    @SerialName("ended_at") val endedAt: String? = null,
    val result: String? = null,
    @SerialName("changed_files") val changedFiles: List<FileChange> = emptyList(),
    val tests: TestSummary? = null,
    val activity: String? = null,
) {
    /** Java's call form: each argument whose bit is set in mask takes its default. */
    constructor(
        id: String?,
        agentId: String?,
        title: String?,
        prompt: String?,
        status: ExecutionState?,
        startedAt: String?,
        endedAt: String?,
        result: String?,
        changedFiles: List<FileChange>?,
        tests: TestSummary?,
        activity: String?,
        mask: Int,
        marker: Any?,
    ) : this(
        id as String,
        if (mask and 2 != 0) "" else agentId as String,
        if (mask and 4 != 0) "" else title as String,
        if (mask and 8 != 0) null else prompt,
        if (mask and 16 != 0) ExecutionState.Idle else status as ExecutionState,
        if (mask and 32 != 0) null else startedAt,
        if (mask and 64 != 0) null else endedAt,
        if (mask and 128 != 0) null else result,
        if (mask and 256 != 0) emptyList() else changedFiles as List<FileChange>,
        if (mask and 512 != 0) null else tests,
        if (mask and 1024 != 0) null else activity,
    )
}
