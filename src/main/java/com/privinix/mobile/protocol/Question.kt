/*
 * A serializable question model whose JSON uses snake_case names, with status defaulting to
 * "pending" and source to "structured". In the mask constructor, bit 1 (id) has no default, so id
 * is always cast from its argument and a null id throws. Each higher bit maps to the next
 * parameter in order. For example, mask 32 makes status "pending" whatever was passed. Any other
 * argument whose bit is clear and whose type is non-null also throws when given null.
 */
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
    /** Java's call form: each argument whose bit is set in mask takes its default. */
    constructor(
        id: String?,
        workspaceId: String?,
        agentId: String?,
        taskId: String?,
        eventId: String?,
        status: String?,
        items: List<QuestionItem>?,
        allowFreeText: Boolean?,
        source: String?,
        createdAt: String?,
        answeredAt: String?,
        mask: Int,
        marker: Any?,
    ) : this(
        id as String,
        if (mask and 2 != 0) "" else workspaceId as String,
        if (mask and 4 != 0) "" else agentId as String,
        if (mask and 8 != 0) null else taskId,
        if (mask and 16 != 0) null else eventId,
        if (mask and 32 != 0) "pending" else status as String,
        if (mask and 64 != 0) emptyList() else items as List<QuestionItem>,
        if (mask and 128 != 0) false else allowFreeText as Boolean,
        if (mask and 256 != 0) "structured" else source as String,
        if (mask and 512 != 0) null else createdAt,
        if (mask and 1024 != 0) null else answeredAt,
    )

    /**
     * An exact, case-sensitive comparison: any other status string counts as not pending.
     */
    val isPending: Boolean get() = status == "pending"
}
