/*
 * Waits through ComposeStates.R with 1500 ms and an InputLockWait on gate. Then the finally block
 * unlocks the controller unless the mode is PreventUserInput, even when the wait throws or is
 * cancelled.
 */
package unnamed

import androidx.compose.foundation.MutatePriority

class InputLockRelease(
    private val controller: ResultHolder2,
    private val gate: OperationTask,
    private val inputMode: MutatePriority
) {
    suspend fun release() {
        try {
            ComposeStates.R(1500L, InputLockWait(gate, null, 6))
        } finally {
            if (inputMode != MutatePriority.PreventUserInput) {
                controller.unlock()
            }
        }
    }
}
