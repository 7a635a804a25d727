package com.privinix.mobile.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * One entry of the event log, ordered by [seq].
 *
 * [type] is kept as the raw wire string, so an unknown type still decodes. The optional ids
 * link the event to a workspace, agent or task, and [payload] carries the type-specific data.
 */
@Serializable
data class Event(
    val id: String = "",
    val seq: Long,
    @SerialName("workspace_id") val workspaceId: String? = null,
    @SerialName("agent_id") val agentId: String? = null,
    @SerialName("task_id") val taskId: String? = null,
    val type: String,
    val timestamp: String = "",
    val v: Int = 1,
    val summary: String = "",
    val payload: JsonObject = JsonObject(emptyMap()),
)
