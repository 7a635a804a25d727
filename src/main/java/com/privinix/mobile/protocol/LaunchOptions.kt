/*
 * Launch choices from the host, where absent keys decode to empty agent and folder lists.
 */
package com.privinix.mobile.protocol

import kotlinx.serialization.Serializable

@Serializable
data class LaunchOptions(
    val agents: List<LaunchAgent> = emptyList(),
    val folders: LaunchFolders = LaunchFolders(emptyList(), emptyList()),
)
