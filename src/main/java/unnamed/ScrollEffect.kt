package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * The pairing screen's retry effect (kind 18), keyed on the scanner's code state: each time the
 * state turns to Looking, the retry count goes up, so the camera view looks afresh (after a failed
 * pairing too).
 */
class ScrollEffect(
    private val codeState: MutableState<Any?>,
    private val retryCount: MutableIntState,
    @Suppress("unused") continuation: Any?,
    @Suppress("unused") private val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (codeState.value == CodeState.Looking) retryCount.intValue += 1
        return Unit
    }
}
