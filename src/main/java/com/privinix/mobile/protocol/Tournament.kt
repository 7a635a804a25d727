package com.privinix.mobile.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One prompt given to several agents side by side; the user picks the winner. */
@Serializable
data class Tournament(
    val id: String,
    val name: String = "",
    val prompt: String = "",
    val project: String? = null,
    val cwd: String = "",
    val state: String = "running",
    val entrants: List<Entrant> = emptyList(),
    @SerialName("winner_workspace_id") val winnerWorkspaceId: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
)
