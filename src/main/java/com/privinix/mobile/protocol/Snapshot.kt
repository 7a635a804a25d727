package com.privinix.mobile.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Host state document: `{host, workspaces, generated_at, cursor}`.
 */
@Serializable
data class Snapshot(
    val host: HostInfo = HostInfo("", "", null, null, null, true, emptyList()),
    val workspaces: List<Workspace> = emptyList(),
    @SerialName("generated_at") val generatedAt: String? = null,
    val cursor: Long = 0,
)
