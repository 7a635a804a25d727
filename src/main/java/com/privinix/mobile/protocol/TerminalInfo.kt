/*
 * Serializable description of one terminal whose snake_case JSON keys map to these properties;
 * only terminalId is required, and omitted keys take the defaults below.
 */
package com.privinix.mobile.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent size decodes as an 80-column by 24-row grid, and an absent paneId or fit stays null.
 */
@Serializable
data class TerminalInfo(
    @SerialName("terminal_id") val terminalId: String,
    @SerialName("workspace_id") val workspaceId: String = "",
    val kind: String = "shell",
    @SerialName("pane_id") val paneId: String? = null,
    val title: String = "",
    val cols: Int = 80,
    val rows: Int = 24,
    val alive: Boolean = true,
    val fit: String? = null,
)
