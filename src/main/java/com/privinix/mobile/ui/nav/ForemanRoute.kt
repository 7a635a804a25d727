package com.privinix.mobile.ui.nav

import kotlinx.serialization.Serializable

/**
 * Serializable route; addRule defaults to false when not passed.
 */
@Serializable data class ForemanRoute(val addRule: Boolean = false)
{
    /** Java's default-argument call form (NavRouteAction): bit 1 of mask takes addRule's default. */
    constructor(addRule: Boolean?, mask: Int, marker: Any?) : this(if (mask and 1 != 0) false else addRule!!)
}
