package com.privinix.mobile.protocol

import kotlinx.serialization.Serializable

/**
 * Only name is required; when decoding, a missing required flag reads as false.
 */
@Serializable
data class TemplateVariable(
    val name: String,
    val label: String? = null,
    val required: Boolean = false,
    val default: String? = null,
)
