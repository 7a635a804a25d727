/*
 * Bundles a host's id, URL list, fingerprint, device id and token into one immutable value.
 */
package com.privinix.mobile.protocol

data class HostCredentials(
    val hostId: String,
    val urls: List<String>,
    val fingerprint: String,
    val deviceId: String,
    val token: String,
)
