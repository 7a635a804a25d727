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
{
    /** Java's default-argument call form (NavRouteAction, NavigateAction): each argument whose bit is set in mask takes its default. */
    constructor(hostId: String?, cwd: String?, name: String?, isProject: Boolean?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else hostId, if (mask and 2 != 0) null else cwd,
        if (mask and 4 != 0) null else name, if (mask and 8 != 0) false else isProject!!,
    )
}
