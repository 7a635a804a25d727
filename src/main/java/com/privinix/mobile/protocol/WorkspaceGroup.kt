package com.privinix.mobile.protocol

import kotlinx.serialization.Serializable

/**
 * Optional group membership carried on a workspace.
 *
 * `kind` is `""` by default and `"tournament"` for a tournament slot.
 */
@Serializable
data class WorkspaceGroup(
    val kind: String = "",
    val id: String = "",
    val station: Int? = null,
) {
    /**
     * Exact, case-sensitive match; the default empty kind and any other value count as not a
     * tournament.
     */
    val isTournament: Boolean get() = kind == "tournament"
}
