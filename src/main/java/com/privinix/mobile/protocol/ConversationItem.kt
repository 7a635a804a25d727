package com.privinix.mobile.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One entry of an agent's conversation: a user or agent message, or a tool call. */
@Serializable
data class ConversationItem(
    val kind: String,
    val text: String? = null,
    val at: String? = null,
    val tool: String? = null,
    val files: List<String> = emptyList(),
    @SerialName("call_id") val callId: String? = null,
    @SerialName("ref_id") val refId: String? = null,
    val status: String? = null,
    val command: String? = null,
    val output: String? = null,
    @SerialName("exit_code") val exitCode: Int? = null,
    val delivery: String? = null,
    val index: Long? = null,
)
