package com.privinix.mobile.ui.nav

import kotlinx.serialization.Serializable

/**
 * Serializable route; addRule defaults to false when not passed.
 */
@Serializable data class ForemanRoute(val addRule: Boolean = false)
