package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.resumeWithException

/**
 * Fails the pointer wait pending on [handler] once [timeMillis] has passed.
 */
class DelayedResumer(
    private val timeMillis: Long,
    private val handler: PointerHandlerScope,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The wait is taken in two parts: all but the last 8 ms, then the last 8 ms.
        delay(timeMillis - 8L)
        delay(8L)
        // Nothing happens if no wait is pending when the time runs out.
        handler.pointerAwaiter?.resumeWithException(PointerTimeoutException(timeMillis))
    }
}
