/*
 * Defines a serializable record of a workspace's run state, and every ExecutionState property in
 * this file is encoded by ExecutionStateSerializer.
 */
@file:UseSerializers(ExecutionStateSerializer::class)

package com.privinix.mobile.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * Only workspace_id must be present when decoding; any absent field takes its default below, such
 * as an empty string, Idle or null.
 */
@Serializable
data class Entrant(
    @SerialName("workspace_id") val workspaceId: String,
    @SerialName("agent_id") val agentId: String? = null,
    val kind: String = "",
    val branch: String = "",
    val execution: ExecutionState = ExecutionState.Idle,
    val changes: Changes? = null,
    val tests: TestSummary? = null,
    val summary: String? = null,
    @SerialName("started_at") val startedAt: String? = null,
    @SerialName("ended_at") val endedAt: String? = null,
    val discard: DiscardOutcome? = null,
)
