package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs one request at a time.
 *
 * The request in progress is published in [current] together with the
 * continuation that answers it; it is cleared again however the wait ends.
 */
class ExclusiveRunner {
    private val mutex = Mutex()
    val current: MutableState<ActiveRequest?> = mutableStateOf(null)

    suspend fun runExclusive(request: ExclusiveRequest): RequestResult =
        mutex.withLock {
            try {
                // The coroutine stays suspended until whoever reads current resumes the published
                // continuation; the mutex is held all that time, so later requests queue.
                suspendCancellableCoroutine { continuation ->
                    current.value = ActiveRequest(request, continuation)
                }
            } finally {
                // Runs on resume and on cancellation alike, so a stale request is never left
                // visible.
                current.value = null
            }
        }
}
