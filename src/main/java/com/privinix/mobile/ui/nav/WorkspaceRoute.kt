package com.privinix.mobile.ui.nav

import kotlinx.serialization.Serializable

/**
 * The per-agent workspace screen for one workspace on one host.
 * [tab] carries the tab selection (null = the space's own active tab).
 * [agentId] carries the bare id of the selected agent; null = no selection.
 */
@Serializable
data class WorkspaceRoute(
    val hostId: String,
    val workspaceId: String,
    val agentId: String? = null,
    val tab: String? = null,
    val approvalId: String? = null,
    val questionId: String? = null,
    val terminalId: String? = null,
    /** Marks navigation arriving from the ship handoff. Default false. */
    val ship: Boolean = false,
)
