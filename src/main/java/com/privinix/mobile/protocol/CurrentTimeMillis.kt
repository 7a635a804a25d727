package com.privinix.mobile.protocol

/**
 * Wall-clock time source in milliseconds.
 */
internal object CurrentTimeMillis : () -> Long {
    /**
     * Implemented as a function value so callers can substitute another clock.
     */
    override fun invoke(): Long = System.currentTimeMillis()
}
