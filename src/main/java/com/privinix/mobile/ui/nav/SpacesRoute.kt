package com.privinix.mobile.ui.nav

import kotlinx.serialization.Serializable

/**
 * The workspace-only "spaces" screen. The route carries the [hostId] of
 * the daemon it was opened for.
 */
@Serializable
data class SpacesRoute(val hostId: String)
