/*
 * Emits each value to the channel as an IndexedItem carrying this collector's fixed index, then
 * yields once before completing. The frame's label tracks progress: 0 sends, 1 means the send
 * resumed, and 2 means the yield resumed.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Sends each value with its index to the channel, then yields once.
class DelayedCollector(private val flow: UpdateChannel, private val index: Int) : FlowCollector2 {
    override fun emit(o: Any?, i: Continuation<*>?): Any? {
        // A frame of this type with the sign bit set in its label is this call being resumed, and
        // clearing the bit restores the saved label. Otherwise a new frame wraps the caller's
        // continuation.
        val frame: SendContinuation = if (i is SendContinuation && i.label and Int.MIN_VALUE != 0) {
            i.label -= Int.MIN_VALUE
            i
        } else {
            SendContinuation(this, i)
        }

        val result = frame.result

        when (frame.label) {
            0 -> {
                ResultHelper.throwOnFailure(result)
                val item = IndexedItem(index, o)
                frame.label = 1

                if (flow.send(frame, item) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> {
                ResultHelper.throwOnFailure(result)
            }

            2 -> {
                ResultHelper.throwOnFailure(result)
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // A send that finished at once and a resumed send (label 1) both reach the yield here.
        frame.label = 2

        return if (BitUtil.yieldTurn(frame) === COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
        } else {
            Unit
        }
    }
}
