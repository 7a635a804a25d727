@file:UseSerializers(ExecutionStateSerializer::class)

package com.privinix.mobile.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * Only id is required when decoding; every other field falls back to its default, so status reads
 * as Idle when absent. Snake_case JSON keys map through SerialName.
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
)
