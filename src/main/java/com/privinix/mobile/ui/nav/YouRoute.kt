package com.privinix.mobile.ui.nav

import kotlinx.serialization.Serializable

/** The you tab. */
@Serializable
object YouRoute
