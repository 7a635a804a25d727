package com.privinix.mobile.protocol

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.selects.select

/**
 * Race every candidate concurrently. The first opened socket wins; the
 * remaining attempts are cancelled.
 */
internal suspend fun HmpClient.openAnyRace(
    urls: List<String>,
    first: Int,
): HmpClient.OpenResult = coroutineScope {
    val winner = CompletableDeferred<HmpClient.OpenResult.Opened>()
    val misses = Channel<HmpClient.OpenResult>(Channel.UNLIMITED)
    val jobs = urls.indices.map { k ->
        val idx = (first + k) % urls.size
        launch {
            // Stagger the fallbacks so the preferred URL gets a head start.
            if (k > 0) delay(400)
            val r = openSocket(urls[idx], idx)
            if (r is HmpClient.OpenResult.Opened) {
                // Only the first opened socket wins; a later one is cancelled.
                if (!winner.complete(r)) r.ws.cancel()
            } else {
                // Unlimited capacity means a losing attempt never blocks on send.
                misses.send(r)
            }
        }
    }
    var fatalOther: HmpClient.OpenResult.Fatal? = null
    var fatalPin: HmpClient.OpenResult.Fatal? = null
    var lastError: HmpClient.OpenResult.Failed? = null
    var sawReachable = false
    var resolved = 0
    val result: HmpClient.OpenResult = run {
        while (resolved < urls.size) {
            when (val r = select<HmpClient.OpenResult> {
                winner.onAwait { it }
                misses.onReceive { it }
            }) {
                is HmpClient.OpenResult.Opened -> return@run r
                is HmpClient.OpenResult.Fatal ->
                    if (r.state is ConnectionState.PinMismatch) fatalPin = r else fatalOther = r
                is HmpClient.OpenResult.Failed -> {
                    // Keeps the earliest failure, not the latest, despite the name.
                    if (lastError == null) lastError = r
                    if (r.reachable) sawReachable = true
                }
            }
            // Each attempt reports once, so the loop ends after every candidate missed or one
            // opened.
            resolved++
        }
        // A non-pin fatal result comes first; a pin mismatch only counts when no
        // candidate was reachable; then the first failure seen.
        fatalOther
            ?: (if (sawReachable) null else fatalPin)
            ?: lastError
            ?: HmpClient.OpenResult.Failed("Unreachable")
    }
    // Stops the attempts still pending; the scope would otherwise wait for them to finish.
    jobs.forEach { it.cancel() }
    result
}
