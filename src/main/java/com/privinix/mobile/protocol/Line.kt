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
)
