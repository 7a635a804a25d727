package com.privinix.mobile.protocol

import kotlinx.coroutines.channels.Channel

/**
 * Receives the next signal from [signals].
 */
internal suspend fun <T> firstSignal(signals: Channel<T>): T = signals.receive()
