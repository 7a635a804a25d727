/*
 * Serializable route with required hostId, workspaceId and approvalId; agentId defaults to null.
 */
package com.privinix.mobile.ui.nav

import kotlinx.serialization.Serializable

@Serializable
data class DecideRoute(
    val hostId: String,
    val workspaceId: String,
    val approvalId: String,
    val agentId: String? = null,
)
