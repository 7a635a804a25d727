@file:UseSerializers(RuleThenSerializer::class)

package com.privinix.mobile.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * One rule: a [match] condition and the outcome [then] applied when it matches.
 */
@Serializable
data class ForemanRule(
    val id: String = "",
    val name: String = "",
    val enabled: Boolean = true,
    @SerialName("when") val match: RuleWhen,
    val then: RuleThen,
) {
    /**
     * True only for an Allow outcome; enabled is not checked here, so a disabled Allow rule still
     * reports true.
     */
    val allows: Boolean get() = then == RuleThen.Allow
}
