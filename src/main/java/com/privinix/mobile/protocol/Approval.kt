/*
 * Models one approval request carried as JSON through kotlinx.serialization. It maps snake_case
 * keys onto camelCase properties and fills a default for any key the payload omits. A second
 * constructor chooses defaults by bit mask, and two derived flags classify the request.
 */
package com.privinix.mobile.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required when decoding. In the mask constructor id has no bit and is always cast from
 * its argument, so a null id throws, as does a null in any non-nullable slot whose bit is clear.
 * For example, mask 34 (2 + 32) gives workspaceId "" and status "pending".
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
    /** Java's call form: each argument whose bit is set in mask takes its default. */
    constructor(
        id: String?,
        workspaceId: String?,
        agentId: String?,
        taskId: String?,
        eventId: String?,
        status: String?,
        actionType: String?,
        tool: String?,
        title: String?,
        reason: String?,
        command: String?,
        files: List<String>?,
        detail: String?,
        risk: String?,
        source: String?,
        createdAt: String?,
        resolvedAt: String?,
        resolvedBy: String?,
        mask: Int,
        marker: Any?,
    ) : this(
        id as String,
        if (mask and 2 != 0) "" else workspaceId as String,
        if (mask and 4 != 0) "" else agentId as String,
        if (mask and 8 != 0) null else taskId,
        if (mask and 16 != 0) null else eventId,
        if (mask and 32 != 0) "pending" else status as String,
        if (mask and 64 != 0) "other" else actionType as String,
        if (mask and 128 != 0) null else tool,
        if (mask and 256 != 0) "" else title as String,
        if (mask and 512 != 0) null else reason,
        if (mask and 1024 != 0) null else command,
        if (mask and 2048 != 0) emptyList() else files as List<String>,
        if (mask and 4096 != 0) null else detail,
        if (mask and 8192 != 0) "medium" else risk as String,
        if (mask and 16384 != 0) "structured" else source as String,
        if (mask and 32768 != 0) null else createdAt,
        if (mask and 65536 != 0) null else resolvedAt,
        if (mask and 131072 != 0) null else resolvedBy,
    )

    /**
     * True only for the exact lowercase "pending"; any other or unknown status counts as not
     * pending.
     */
    val isPending: Boolean get() = status == "pending"
    /**
     * Source "screen" makes the request high risk whatever its risk value, so risk "low" with
     * source "screen" gives true.
     */
    val isHighRisk: Boolean get() = risk == "high" || source == "screen"
}
