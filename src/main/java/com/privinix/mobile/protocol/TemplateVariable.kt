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
) {
    /** Java's call form: each argument whose bit is set in mask takes its default. */
    constructor(
        name: String?,
        label: String?,
        required: Boolean?,
        default: String?,
        mask: Int,
        marker: Any?,
    ) : this(
        name as String,
        if (mask and 2 != 0) null else label,
        if (mask and 4 != 0) false else required as Boolean,
        if (mask and 8 != 0) null else default,
    )
}
