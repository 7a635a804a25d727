package com.privinix.mobile.protocol

import unnamed.ItemSource

/**
 * Suspends until signals yields the next WsSignal through receive.
 */
private suspend fun receiveSignal(signals: ItemSource<WsSignal>): WsSignal = signals.receive()
