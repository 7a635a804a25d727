package com.privinix.mobile.ui.nav

import kotlinx.serialization.Serializable

/** The build tab. */
@Serializable
object BuildRoute
