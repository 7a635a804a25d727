package com.privinix.mobile.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A question an agent asks the user: one or more items, each with options. */
@Serializable
data class Question(
    val id: String,
    @SerialName("workspace_id") val workspaceId: String = "",
    @SerialName("agent_id") val agentId: String = "",
    @SerialName("task_id") val taskId: String? = null,
    @SerialName("event_id") val eventId: String? = null,
    val status: String = "pending",
    val items: List<QuestionItem> = emptyList(),
    @SerialName("allow_free_text") val allowFreeText: Boolean = false,
    val source: String = "structured",
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("answered_at") val answeredAt: String? = null,
) {
    val isPending: Boolean get() = status == "pending"
}
