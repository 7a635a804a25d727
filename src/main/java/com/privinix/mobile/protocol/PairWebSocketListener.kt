/*
 * Runs a one-shot pairing exchange over an OkHttp WebSocket and reports the outcome through a
 * shared CompletableDeferred that the caller awaits. On open it sends a JSON request with id and
 * method "pair" carrying the code, device name and platform. The matching reply completes the
 * deferred with a decoded PairResult or fails it with an HmpException, then closes the socket.
 * Failure and close also fail it, but a deferred completes only once, so the first outcome wins.
 */
package com.privinix.mobile.protocol

import kotlinx.coroutines.CompletableDeferred
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import kotlinx.serialization.serializer

class PairWebSocketListener(
    private val pairing: PairingUri,
    private val deviceName: String,
    private val result: CompletableDeferred<PairResult>,
    private val url: String,
) : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response) {
        val params = buildJsonObject {
            put("code", pairing.code)
            put("device_name", deviceName)
            put("platform", "android")
        }
        val request = buildJsonObject {
            put("id", "pair")
            put("method", "pair")
            put("params", params)
        }
        webSocket.send(request.toString())
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        val message = runCatching { hmpJson.decodeFromString(JsonElement.serializer(), text).jsonObject }
            .getOrNull() ?: return
        // Unparseable text or another id is dropped, leaving the deferred pending.
        if ((message["id"] as? JsonPrimitive)?.contentOrNull != "pair") return

        val error = message["error"]
        if (error != null && error !is JsonNull) {
            val obj = error.jsonObject
            // A missing code or message falls back to "internal" or "Pairing failed".
            result.completeExceptionally(HmpException(obj["code"]?.jsonPrimitive?.contentOrNull ?: "internal", obj["message"]?.jsonPrimitive?.contentOrNull ?: "Pairing failed"))
        } else {
            // A missing "result" key makes getValue throw, which ends in the malformed-response
            // failure.
            runCatching { hmpJson.decodeFromJsonElement(serializer<PairResult>(), message.getValue("result")) }
                .onSuccess { result.complete(it) }
                .onFailure { result.completeExceptionally(HmpException("internal", "Malformed pair response")) }
        }
        webSocket.close(1000, null)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        val pin = PinnedTls.findPinMismatch(t) != null ||
            t.message?.contains("fingerprint mismatch") == true
        result.completeExceptionally(
            if (pin) HmpException("pin_mismatch", "The host's certificate does not match the QR code.")
            else HmpException("not_connected", "Couldn't reach $url (${t.message ?: t.javaClass.simpleName})")
        )
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        // After a normal pair reply the deferred is already complete, so this only takes effect
        // when the socket closes first.
        result.completeExceptionally(HmpException("not_connected", "Closed: $reason"))
    }
}
