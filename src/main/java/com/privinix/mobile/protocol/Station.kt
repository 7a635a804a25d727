package com.privinix.mobile.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One station: its name, kind, optional mode, prompt, handoff style and whether it waits for the user. */
@Serializable
data class Station(
    val name: String = "",
    val kind: String = "",
    val mode: String? = null,
    val prompt: String = "",
    val handoff: String = "diff",
    @SerialName("wait_for_me") val waitForMe: Boolean = false,
)
