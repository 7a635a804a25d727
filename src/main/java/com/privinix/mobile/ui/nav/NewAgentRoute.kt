package com.privinix.mobile.ui.nav

import kotlinx.serialization.Serializable

/**
 * Provision-an-agent screen. Every argument is optional: a caller without
 * context navigates with none of them.
 * [cwd] and [name] describe the selected workspace when a caller has one.
 * [hostId] picks which connected daemon the agent lands on; null leaves
 * the choice to the screen.
 */
@Serializable
data class NewAgentRoute(
    val hostId: String? = null,
    val cwd: String? = null,
    val name: String? = null,
    val isProject: Boolean = false,
)
