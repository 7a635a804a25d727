/*
 * Serializable navigation route carrying one required page string and nothing else.
 */
package com.privinix.mobile.ui.nav

import kotlinx.serialization.Serializable

@Serializable data class BuildPageRoute(val page: String)
