package unnamed

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay

// kind selects the task: 0, 1 and 3 pass the flag through, 2 waits three seconds,
// any other value suspends until cancelled
private suspend fun DelayedFlagTask(kind: Int, state: Boolean): Any = when (kind) {
    0, 1, 3 -> state
    2 -> {
        // Returns Unit after the wait rather than the flag.
        delay(3000)
        Unit
    }

    else -> awaitCancellation()
}
