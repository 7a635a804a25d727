package com.privinix.mobile.ui.nav

import kotlinx.serialization.Serializable

/**
 * Pairing screen.
 *
 * [uri] is null in the manual flow and carries the raw pairing URI once a
 * capture landed.
 *
 * [scan] opens the screen straight on the scanner.
 *
 * [primer] marks the primed pairing path.
 */
@Serializable
data class PairRoute(
    val uri: String? = null,
    val scan: Boolean = false,
    val primer: Boolean = false,
)
{
    /** Java's default-argument call form (NavRouteAction): each argument whose bit is set in mask takes its default. */
    constructor(uri: String?, scan: Boolean?, primer: Boolean?, mask: Int, marker: Any?) :
        this(if (mask and 1 != 0) null else uri, if (mask and 2 != 0) false else scan!!, if (mask and 4 != 0) false else primer!!)
}
