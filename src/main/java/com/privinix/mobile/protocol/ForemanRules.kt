package com.privinix.mobile.protocol

import kotlinx.serialization.Serializable

/**
 * Stored foreman rules together with the global pause flag and the rules `generation` counter.
 */
@Serializable
data class ForemanRules(
    val rules: List<ForemanRule> = emptyList(),
    val paused: Boolean = false,
    val generation: Long = 0,
)
