package com.privinix.mobile.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One program status row.
 *
 * Optional fields are null when unset: `kind`/`progress`, `app`, and `record_id`.
 *
 * The raw wire strings are kept ([stateWire]/[kindWire]); [state]/[kind] give the typed view.
 */
@Serializable
data class ProgramStatus(
    @SerialName("terminal_id") val terminalId: String = "",
    @SerialName("record_id") val recordId: String? = null,
    @SerialName("state") val stateWire: String = "",
    @SerialName("kind") val kindWire: String? = null,
    val progress: Int? = null,
    val app: String? = null,
    @SerialName("app_inherited") val appInherited: Boolean = false,
    val title: String? = null,
    val msg: String? = null,
    @SerialName("updated_at") val updatedAt: String = "",
    val seen: Boolean = false,
    val live: Boolean = true,
    @SerialName("terminal_title") val terminalTitle: String = "",
) {
    /**
     * Decoded from stateWire on each read, never cached, so it tracks the raw string. A wire value
     * not known to ProgramState is handled by ProgramState.of, not here; kind is only non-null
     * when this resolves to Blocked, so a stray kindWire on another state is ignored.
     */
    val state: ProgramState?
        get() = ProgramState.of(stateWire)

    /** The blocked sub-kind, when [state] is `blocked`. */
    val kind: ProgramKind?
        get() = if (state == ProgramState.Blocked) ProgramKind.of(kindWire) else null

    /** [progress] clamped to 0–100. */
    val percent: Int?
        get() = progress?.coerceIn(0, 100)
}
