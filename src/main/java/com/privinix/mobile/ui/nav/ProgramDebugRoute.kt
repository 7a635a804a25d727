package com.privinix.mobile.ui.nav

import kotlinx.serialization.Serializable

/** The program debug screen. */
@Serializable
object ProgramDebugRoute
