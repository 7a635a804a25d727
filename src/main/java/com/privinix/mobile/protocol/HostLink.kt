package com.privinix.mobile.protocol

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.JsonObject
import unnamed.Callback
import unnamed.ConnectionState2

interface HostLink {
    val state: ConnectionState2
    fun reduce(reducer: Callback)

    fun reconnectNow()
    fun start()
    fun stop()

    /**
     * Defaults: params is an empty JSON object, timeoutMs is 15000, that is 15 seconds.
     */
    suspend fun call(method: String, params: JsonObject = JsonObject(emptyMap()), timeoutMs: Long = 15000L): Any

    val connection: ConnectionState2

    val events: Flow<Any?>

    /**
     * Implementers may leave this and terminalResized unoverridden; both have defaults.
     */
    val conversationUpdated: Flow<Any?>
        get() = NoConversationUpdates

    val terminalOutput: Flow<Any?>

    val terminalClosed: Flow<Any?>

    val terminalResized: Flow<Any?>
        get() = NoTerminalResizes

    val hostId: String
}
