package com.privinix.mobile.ui.nav

import kotlinx.serialization.Serializable

/** The inbox; it shows the crew list. */
@Serializable
object InboxRoute
