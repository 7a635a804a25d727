package com.privinix.mobile.protocol

import kotlinx.coroutines.CompletableDeferred

/**
 * Await the one-time pairing result (the deferred that the pairing socket listener completes).
 */
internal suspend fun awaitPairResult(result: CompletableDeferred<PairResult>) = result.await()
