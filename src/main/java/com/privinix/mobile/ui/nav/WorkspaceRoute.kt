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
{
    /** Java's default-argument call form (NavRouteFunction): each argument whose bit is set in mask takes its default. */
    constructor(
        hostId: String, workspaceId: String, agentId: String?, tab: String?, approvalId: String?, questionId: String?, terminalId: String?,
        ship: Boolean?, mask: Int, marker: Any?,
    ) : this(
        hostId, workspaceId, if (mask and 4 != 0) null else agentId, if (mask and 8 != 0) null else tab,
        if (mask and 16 != 0) null else approvalId, if (mask and 32 != 0) null else questionId,
        if (mask and 64 != 0) null else terminalId, if (mask and 128 != 0) false else ship!!,
    )
}
