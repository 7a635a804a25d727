package com.privinix.mobile.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A saved line: stations run one after another, each handing its output to the next. */
@Serializable
data class Line(
    val id: String = "",
    val name: String = "",
    val stations: List<Station> = emptyList(),
    val variables: List<TemplateVariable> = emptyList(),
    val projects: List<String>? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
    val revision: String = "",
) {
    /** Java's call form: each argument whose bit is set in mask takes its default. */
    constructor(
        id: String?,
        name: String?,
        stations: List<Station>?,
        variables: List<TemplateVariable>?,
        projects: List<String>?,
        createdAt: String?,
        updatedAt: String?,
        revision: String?,
        mask: Int,
        marker: Any?,
    ) : this(
        if (mask and 1 != 0) "" else id as String,
        if (mask and 2 != 0) "" else name as String,
        if (mask and 4 != 0) emptyList() else stations as List<Station>,
        if (mask and 8 != 0) emptyList() else variables as List<TemplateVariable>,
        if (mask and 16 != 0) null else projects,
        if (mask and 32 != 0) null else createdAt,
        if (mask and 64 != 0) null else updatedAt,
        if (mask and 128 != 0) "" else revision as String,
    )
}
