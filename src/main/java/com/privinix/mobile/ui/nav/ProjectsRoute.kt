package com.privinix.mobile.ui.nav

import kotlinx.serialization.Serializable

/** The projects tab. */
@Serializable
object ProjectsRoute
