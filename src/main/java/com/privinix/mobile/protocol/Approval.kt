package com.privinix.mobile.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field but id has a default, so a payload missing any other key still decodes; absent
 * workspace and agent ids become empty strings.
 */
@Serializable
data class Approval(
    val id: String,
    @SerialName("workspace_id") val workspaceId: String = "",
    @SerialName("agent_id") val agentId: String = "",
    @SerialName("task_id") val taskId: String? = null,
    @SerialName("event_id") val eventId: String? = null,
    val status: String = "pending",
    @SerialName("action_type") val actionType: String = "other",
    val tool: String? = null,
    val title: String = "",
    val reason: String? = null,
    val command: String? = null,
    val files: List<String> = emptyList(),
    val detail: String? = null,
    val risk: String = "medium",
    val source: String = "structured",
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("resolved_at") val resolvedAt: String? = null,
    @SerialName("resolved_by") val resolvedBy: String? = null,
) {
    val isPending: Boolean get() = status == "pending"
    /**
     * A screen-sourced approval counts as high risk even when its risk field says low.
     */
    val isHighRisk: Boolean get() = risk == "high" || source == "screen"
}
