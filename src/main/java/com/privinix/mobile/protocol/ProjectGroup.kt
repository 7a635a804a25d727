package com.privinix.mobile.protocol

import kotlinx.serialization.Serializable

/**
 * A project grouping of hosts and workspaces.
 */
@Serializable
data class ProjectGroup(
    val key: String,
    val name: String,
    val hosts: List<String> = emptyList(),
    val workspaces: List<WorkspaceRef> = emptyList(),
)
