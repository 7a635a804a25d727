package com.privinix.mobile.ui.nav

import kotlinx.serialization.Serializable

/** The settings screen. */
@Serializable
object SettingsRoute
