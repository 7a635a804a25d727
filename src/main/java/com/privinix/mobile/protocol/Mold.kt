package com.privinix.mobile.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A saved prompt template that starts one agent. */
@Serializable
data class Mold(
    val id: String = "",
    val name: String = "",
    val icon: String? = null,
    val template: String = "",
    val variables: List<TemplateVariable> = emptyList(),
    val kind: String = "",
    val mode: String? = null,
    val options: List<String> = emptyList(),
    val worktree: Boolean = false,
    val projects: List<String>? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
    val revision: String = "",
)
