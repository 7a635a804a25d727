/*
 * Models one serializable run of a line and its station runs, with every StationState in this file
 * encoded through StationStateSerializer.
 */
@file:UseSerializers(StationStateSerializer::class)

package com.privinix.mobile.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * Fields with defaults may be missing from incoming JSON, and snake_case keys map through
 * SerialName.
 */
@Serializable
data class LineRun(
    val id: String,
    @SerialName("line_id") val lineId: String? = null,
    val name: String = "",
    @SerialName("workspace_id") val workspaceId: String = "",
    val project: String? = null,
    val stations: List<StationRun> = emptyList(),
    val current: Int = 0,
    val state: StationState = StationState.Pending,
    @SerialName("started_at") val startedAt: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
    @SerialName("ended_at") val endedAt: String? = null,
) {
    /**
     * Rebuilt on every access from the station states and current, and never serialized because it
     * has no backing field.
     */
    val progress: LineProgress
        get() = LineProgress(stations.map { it.state }, current)
}
