/*
 * Models one station run as a record that kotlinx.serialization can encode and decode, with
 * snake_case JSON keys mapped to Kotlin properties through SerialName. The file-level
 * UseSerializers makes StationStateSerializer handle every StationState value in this file,
 * including the state property.
 */
@file:UseSerializers(StationStateSerializer::class)

package com.privinix.mobile.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * Every property has a default, so a missing key takes its default when decoded. In the mask
 * constructor, bit values 1 through 8192 match the parameters in order: mask 17 (1+16) gives name
 * "" and handoff "diff". A cleared bit with null passed for a non-null property makes its cast
 * throw.
 */
@Serializable
data class StationRun(
    val name: String = "",
    val kind: String = "",
    val mode: String? = null,
    val prompt: String = "",
    val handoff: String = "diff",
    @SerialName("wait_for_me") val waitForMe: Boolean = false,
    val state: StationState = StationState.Pending,
    @SerialName("agent_id") val agentId: String? = null,
    @SerialName("started_at") val startedAt: String? = null,
    @SerialName("ended_at") val endedAt: String? = null,
    val output: String? = null,
    val changes: Changes? = null,
    val tests: TestSummary? = null,
    val note: String? = null
) {
    /** Java's call form: each argument whose bit is set in mask takes its default. */
    constructor(
        name: String?,
        kind: String?,
        mode: String?,
        prompt: String?,
        handoff: String?,
        waitForMe: Boolean?,
        state: StationState?,
        agentId: String?,
        startedAt: String?,
        endedAt: String?,
        output: String?,
        changes: Changes?,
        tests: TestSummary?,
        note: String?,
        mask: Int,
        marker: Any?,
    ) : this(
        if (mask and 1 != 0) "" else name as String,
        if (mask and 2 != 0) "" else kind as String,
        if (mask and 4 != 0) null else mode,
        if (mask and 8 != 0) "" else prompt as String,
        if (mask and 16 != 0) "diff" else handoff as String,
        if (mask and 32 != 0) false else waitForMe as Boolean,
        if (mask and 64 != 0) StationState.Pending else state as StationState,
        if (mask and 128 != 0) null else agentId,
        if (mask and 256 != 0) null else startedAt,
        if (mask and 512 != 0) null else endedAt,
        if (mask and 1024 != 0) null else output,
        if (mask and 2048 != 0) null else changes,
        if (mask and 4096 != 0) null else tests,
        if (mask and 8192 != 0) null else note,
    )
}
