/*
 * Describes one agent as exchanged over the protocol, encoded and decoded with
 * kotlinx.serialization. The file-level annotation makes every ExecutionState property here use
 * ExecutionStateSerializer. SerialName maps the multiword properties to snake_case keys such as
 * workspace_id and permission_mode. displayName derives the text to show from label, name and
 * kind.
 */
@file:UseSerializers(ExecutionStateSerializer::class)

package com.privinix.mobile.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * Every property except id has a default, so a payload may leave it out and decoding fills in the
 * default. The secondary constructor applies the same defaults by bit: bit value 2 covers
 * workspaceId, and each later parameter takes the next power of two, up to 131072 for promptCache.
 * No bit is tested for id. For mask 66 (2 + 64), workspaceId becomes "" and execution becomes
 * ExecutionState.Idle, while every other argument passes through. A null passed for a non-null
 * property whose bit is clear fails the cast with an exception.
 */
@Serializable
data class Agent(
    val id: String,
    @SerialName("workspace_id") val workspaceId: String = "",
    @SerialName("pane_id") val paneId: String? = null,
    val kind: String = "",
    val name: String? = null,
    val label: String = "",
    val execution: ExecutionState = ExecutionState.Idle,
    val attention: Attention = Attention.None,
    val task: Task? = null,
    @SerialName("session_id") val sessionId: String? = null,
    val since: String? = null,
    val structured: Boolean = false,
    val model: String? = null,
    @SerialName("permission_mode") val permissionMode: String? = null,
    val queued: List<QueuedPrompt> = emptyList(),
    val integration: String? = null,
    val limits: PlanLimits? = null,
    @SerialName("prompt_cache") val promptCache: PromptCache? = null,
) {
    /** Java's call form: each argument whose bit is set in mask takes its default. */
    constructor(
        id: String?,
        workspaceId: String?,
        paneId: String?,
        kind: String?,
        name: String?,
        label: String?,
        execution: ExecutionState?,
        attention: Attention?,
        task: Task?,
        sessionId: String?,
        since: String?,
        structured: Boolean?,
        model: String?,
        permissionMode: String?,
        queued: List<QueuedPrompt>?,
        integration: String?,
        limits: PlanLimits?,
        promptCache: PromptCache?,
        mask: Int,
        marker: Any?,
    ) : this(
        id as String,
        if (mask and 2 != 0) "" else workspaceId as String,
        if (mask and 4 != 0) null else paneId,
        if (mask and 8 != 0) "" else kind as String,
        if (mask and 16 != 0) null else name,
        if (mask and 32 != 0) "" else label as String,
        if (mask and 64 != 0) ExecutionState.Idle else execution as ExecutionState,
        if (mask and 128 != 0) Attention.None else attention as Attention,
        if (mask and 256 != 0) null else task,
        if (mask and 512 != 0) null else sessionId,
        if (mask and 1024 != 0) null else since,
        if (mask and 2048 != 0) false else structured as Boolean,
        if (mask and 4096 != 0) null else model,
        if (mask and 8192 != 0) null else permissionMode,
        if (mask and 16384 != 0) emptyList() else queued as List<QueuedPrompt>,
        if (mask and 32768 != 0) null else integration,
        if (mask and 65536 != 0) null else limits,
        if (mask and 131072 != 0) null else promptCache,
    )

    /**
     * Human-readable name for display purposes. Falls back to [name], then to [kind] with its
     * first letter capitalized, when [label] is blank.
     */
    val displayName: String get() = if (label.isBlank()) name ?: kind.replaceFirstChar { it.uppercase() } else label
}
