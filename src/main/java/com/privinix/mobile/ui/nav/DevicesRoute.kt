/*
 * Serializable navigation route carrying just one required hostId string, without defaults.
 */
package com.privinix.mobile.ui.nav

import kotlinx.serialization.Serializable

@Serializable data class DevicesRoute(val hostId: String)
