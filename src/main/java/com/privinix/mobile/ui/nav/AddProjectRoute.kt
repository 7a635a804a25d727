package com.privinix.mobile.ui.nav

import kotlinx.serialization.Serializable

/**
 * Serializable route whose null hostId is the default, so it can be built without a host.
 */
@Serializable data class AddProjectRoute(
    val hostId: String? = null,
)
