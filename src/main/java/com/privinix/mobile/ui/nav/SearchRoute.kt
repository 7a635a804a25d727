package com.privinix.mobile.ui.nav

import kotlinx.serialization.Serializable

/** The search screen. */
@Serializable
object SearchRoute
