/*
 * Handles one down-to-release gesture. Only a down event of type 1 or 3 goes on to run a block
 * under the configured timeout, and only a timeout launches the follow-up job on dispatcher and
 * waits for release.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TimeoutWatcher(private val dispatcher: CoroutineScope, private val request: ResultHolder2) : suspend (ym5) -> Unit {
    override suspend fun invoke(scope: ym5) {
        val done = MutableStateFlow(false)
        val delayMillis = scope.config().timeoutMillis()
        val mode = Phase.Initial
        val state = Suspension.awaitDown(scope)
        if (state.type != 1 && state.type != 3) {
            return
        }
        try {
            try {
                scope.withTimeout(delayMillis, SuspendBlock2(mode, null, 0))
            } catch (e: WaitTimeoutException) {
                // Past the timeout: start the follow-up job and wait for the release.
                dispatcher.launch(start = CoroutineStart.UNDISPATCHED, block = PressCoroutine(done, request, null, 2))
                Suspension.awaitRelease(scope, mode)?.consume()
            }
        } finally {
            // done is shared with the launched job and is reset on every exit, including
            // cancellation.
            done.value = false
        }
    }
}
