package com.privinix.mobile.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A device paired with the host; [current] marks the device that asks. */
@Serializable
data class DeviceInfo(
    @SerialName("device_id") val deviceId: String,
    val name: String = "",
    @SerialName("paired_at") val pairedAt: String? = null,
    @SerialName("last_seen_at") val lastSeenAt: String? = null,
    val current: Boolean = false,
)

@Serializable
data class DevicesResult(val devices: List<DeviceInfo> = emptyList())
