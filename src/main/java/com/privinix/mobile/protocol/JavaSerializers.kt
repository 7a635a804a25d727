package com.privinix.mobile.protocol

import kotlinx.serialization.KSerializer

// The serializers of these Java models are Java classes, which the serialization plugin can't
// take in a Kotlin model's @Serializable(with = …) or @file:UseSerializers; these objects hand
// on to them.
object ExecutionStateSerializer : KSerializer<ExecutionState> by ExecutionState.Serializer.INSTANCE
object StationStateSerializer : KSerializer<StationState> by StationState.Serializer.INSTANCE
object RuleThenSerializer : KSerializer<RuleThen> by RuleThen.Serializer.INSTANCE
@Suppress("UNCHECKED_CAST")
object ProgramsSerializer : KSerializer<List<ProgramStatus>> by (ProgramListSerializer.INSTANCE as KSerializer<List<ProgramStatus>>)
