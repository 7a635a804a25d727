package com.privinix.mobile.ui.nav

import kotlinx.serialization.Serializable

/**
 * Serializable route whose null hostId is the default, so it can be built without a host.
 */
@Serializable data class AddProjectRoute(
    val hostId: String? = null,
)
{
    /** Java's default-argument call form (NavRouteAction): bit 1 of mask takes hostId's default. */
    constructor(hostId: String?, mask: Int, marker: Any?) : this(if (mask and 1 != 0) null else hostId)
}
