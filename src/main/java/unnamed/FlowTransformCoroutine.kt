/*
 * Applies block to value and emits the result. Mode 0 calls a one-argument block. Any other mode
 * splits value as an array and passes its first two elements.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowTransformCoroutine(mode: Byte, collector: FlowCollector<Any?>, value: Any?, block: Any?) {
    val arg = when (mode.toInt()) {
        0 -> (block as suspend (Any?) -> Any?).invoke(value)
        else -> {
            val arr = value as Array<Any?>
            (block as suspend (Any?, Any?) -> Any?).invoke(arr[0], arr[1])
        }
    }
    collector.emit(arg)
}
