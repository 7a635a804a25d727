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
    /** Java's call form: each argument whose bit is set in mask takes its default. */
    constructor(
        kind: String?,
        id: String?,
        station: Int?,
        mask: Int,
        marker: Any?,
    ) : this(
        if (mask and 1 != 0) "" else kind as String,
        if (mask and 2 != 0) "" else id as String,
        if (mask and 4 != 0) null else station,
    )

    /**
     * Exact, case-sensitive match; the default empty kind and any other value count as not a
     * tournament.
     */
    val isTournament: Boolean get() = kind == "tournament"
}
