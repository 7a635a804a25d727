/*
 * Runs a suspend block according to a mode byte: modes 0 and 1 discard the block's result and
 * return Unit, and any other mode returns it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class GuardedInvoker(
    private val mode: Byte,
    private val block: suspend () -> Any?
) {

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        when (mode.toInt()) {
            0 -> {
                block()
                return Unit
            }
            1 -> {
                block()
                return Unit
            }
            else -> return block()
        }
    }
}
