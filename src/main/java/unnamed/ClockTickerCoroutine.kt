/*
 * Publishes time into a Compose MutableState on a loop picked by mode: mode 0 writes epoch millis
 * and unknown modes write an Instant every second, modes 2 and 3 write an Instant every 15 or 30
 * seconds after the first wait, and mode 1 writes false once unless priorHeld.
 */
package unnamed

import java.time.Instant
import kotlinx.coroutines.delay

private suspend fun ClockTickerCoroutine(
    mode: Byte,
    sub: androidx.compose.runtime.MutableState<Any?>,
    priorHeld: Boolean = false,
) {
    when (mode.toInt()) {
        0 -> {
            // Loops never return on their own; cancelling the calling coroutine ends them at
            // delay.
            while (true) {
                sub.value = System.currentTimeMillis()
                delay(1000L)
            }
        }
        1 -> {
            if (!priorHeld) {
                sub.value = false
            }
        }
        2 -> {
            while (true) {
                delay(15_000L)
                sub.value = Instant.now()
            }
        }
        3 -> {
            while (true) {
                delay(30_000L)
                sub.value = Instant.now()
            }
        }
        else -> {
            while (true) {
                sub.value = Instant.now()
                delay(1000L)
            }
        }
    }
}
