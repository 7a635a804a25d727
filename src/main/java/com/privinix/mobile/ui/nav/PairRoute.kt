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
