/*
 * Serializable route naming a path within a workspace on a host; every field is required.
 */
package com.privinix.mobile.ui.nav

import kotlinx.serialization.Serializable

@Serializable data class FileRoute(val hostId: String, val workspaceId: String, val path: String)
