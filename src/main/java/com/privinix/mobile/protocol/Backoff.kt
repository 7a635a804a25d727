/*
 * Computes retry delays that grow geometrically up to a cap and are spread by random jitter.
 */
package com.privinix.mobile.protocol

import kotlin.math.max
import kotlin.math.pow
import kotlin.random.Random

/** Exponential backoff with jitter. */
data class Backoff(
    private val initialMs: Long = 1_000,
    private val maxMs: Long = 30_000,
    private val factor: Double = 2.0,
    private val jitter: Double = 0.3,
) {
    /**
     * With the defaults, attempt 3 gives 4000 ms, jittered into 2800–5200 ms; attempts up to 1 use
     * initialMs, and the cap applies from attempt 6.
     */
    fun delayFor(attempt: Int, random: Random = Random.Default): Long {
        val exp = (factor.pow(max(0, attempt - 1)) * initialMs).coerceAtMost(maxMs.toDouble())
        val j = exp * jitter
        val ms = (random.nextDouble() * 2.0 * j + (exp - j)).toLong()
        return if (ms < 0) 0 else ms
    }
}
