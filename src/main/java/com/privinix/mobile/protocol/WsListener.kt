/*
 * Forwards OkHttp WebSocket callbacks as WsSignal values on a channel, so a coroutine can read
 * open, text, close and failure events. Every callback uses trySend, which never blocks OkHttp's
 * thread, and a full or closed channel drops the signal. When the peer starts closing, the
 * listener answers with a normal 1000 close and reports Closed. onClosed then reports Closed
 * again, so a reader can see it twice.
 */
package com.privinix.mobile.protocol

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.internal.ws.RealWebSocket
import kotlinx.coroutines.channels.SendChannel as ItemSource

internal class WsListener(private val signals: ItemSource<WsSignal>) : WebSocketListener() {

    override fun onOpen(webSocket: WebSocket, response: Response) {
        signals.trySend(WsSignal.Open.INSTANCE)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        signals.trySend(WsSignal.Text(text))
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        (webSocket as RealWebSocket).close(1000, null)
        signals.trySend(WsSignal.Closed(code, reason))
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        signals.trySend(WsSignal.Closed(code, reason))
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        signals.trySend(WsSignal.Failure(t, response?.code))
    }
}
