package com.privinix.mobile.ui.nav

import kotlinx.serialization.Serializable

/**
 * The detail page for one project. [key] is the project's identity key;
 * [hostId] is the daemon that claims the row that was tapped.
 * Both arguments are required.
 */
@Serializable
data class ProjectDetailRoute(
    val key: String,
    val hostId: String,
)
