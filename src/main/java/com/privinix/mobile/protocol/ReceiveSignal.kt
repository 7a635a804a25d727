/*
 * Suspends until the channel yields the next WebSocket signal, then returns it.
 */
package com.privinix.mobile.protocol

import kotlinx.coroutines.channels.ReceiveChannel as ItemSource

private suspend fun receiveSignal(signals: ItemSource<WsSignal>): WsSignal = signals.receive()
