package com.privinix.mobile.ui.nav

import kotlinx.serialization.Serializable

/** The home screen; it shows the crew list. */
@Serializable
object HomeRoute
