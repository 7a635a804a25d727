@file:UseSerializers(ExecutionStateSerializer::class)

package com.privinix.mobile.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * Every field but id has a default, so a payload that carries only id still decodes. Snake_case
 * keys are mapped through SerialName, and the other keys must match the property names exactly.
 * Blank labels fall back through displayName, and a blank kind gives an empty name.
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
    /**
     * Human-readable name for display purposes. Falls back to [name], then to [kind] with its
     * first letter capitalized, when [label] is blank.
     */
    val displayName: String get() = if (label.isBlank()) name ?: kind.replaceFirstChar { it.uppercase() } else label
}
