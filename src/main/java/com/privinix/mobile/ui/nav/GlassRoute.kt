/*
 * Serializable navigation route holding one required id string, with no default.
 */
package com.privinix.mobile.ui.nav

import kotlinx.serialization.Serializable

@Serializable data class GlassRoute(
    val id: String,
)
