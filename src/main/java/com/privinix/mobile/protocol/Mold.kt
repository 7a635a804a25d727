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
) {
    /** Java's call form: each argument whose bit is set in mask takes its default. */
    constructor(
        id: String?,
        name: String?,
        icon: String?,
        template: String?,
        variables: List<TemplateVariable>?,
        kind: String?,
        mode: String?,
        options: List<String>?,
        worktree: Boolean?,
        projects: List<String>?,
        createdAt: String?,
        updatedAt: String?,
        revision: String?,
        mask: Int,
        marker: Any?,
    ) : this(
        if (mask and 1 != 0) "" else id as String,
        if (mask and 2 != 0) "" else name as String,
        if (mask and 4 != 0) null else icon,
        if (mask and 8 != 0) "" else template as String,
        if (mask and 16 != 0) emptyList() else variables as List<TemplateVariable>,
        if (mask and 32 != 0) "" else kind as String,
        if (mask and 64 != 0) null else mode,
        if (mask and 128 != 0) emptyList() else options as List<String>,
        if (mask and 256 != 0) false else worktree as Boolean,
        if (mask and 512 != 0) null else projects,
        if (mask and 1024 != 0) null else createdAt,
        if (mask and 2048 != 0) null else updatedAt,
        if (mask and 4096 != 0) "" else revision as String,
    )
}
