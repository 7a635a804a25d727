package com.privinix.mobile.ui.nav

import kotlinx.serialization.Serializable

/** The crew tab: agents across the paired hosts. */
@Serializable
object CrewRoute
