@file:UseSerializers(StationStateSerializer::class)

package com.privinix.mobile.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * Every field has a default, so kotlinx.serialization decodes a payload that omits any key; absent
 * handoff becomes "diff" and absent state becomes Pending.
 */
@Serializable
data class StationRun(
    val name: String = "",
    val kind: String = "",
    val mode: String? = null,
    val prompt: String = "",
    val handoff: String = "diff",
    @SerialName("wait_for_me") val waitForMe: Boolean = false,
    val state: StationState = StationState.Pending,
    @SerialName("agent_id") val agentId: String? = null,
    @SerialName("started_at") val startedAt: String? = null,
    @SerialName("ended_at") val endedAt: String? = null,
    val output: String? = null,
    val changes: Changes? = null,
    val tests: TestSummary? = null,
    val note: String? = null
)
