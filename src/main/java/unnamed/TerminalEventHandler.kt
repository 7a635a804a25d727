/*
 * Routes terminal flow events into a StoreSource, with kind choosing output, resize, close or
 * connection handling. Output for the selected terminalId is processed on the worker dispatcher.
 * While no terminal is selected, output of other terminals is decoded and buffered per id in
 * pendingOutput. Close and disconnect clear terminalId and publish an ended or detached status,
 * and a true connection value on a source that is not disposed calls reconnect.
 */
package unnamed

import com.privinix.mobile.protocol.TerminalClosed
import com.privinix.mobile.protocol.TerminalInfo
import com.privinix.mobile.protocol.TerminalOutput
import com.privinix.mobile.protocol.TerminalResized
import kotlinx.coroutines.withContext

class TerminalEventHandler(
    val target: StoreSource,
    val kind: Byte,
) : FlowCollector2 {

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> handleOutput(value as TerminalOutput)

            1 -> {
                val event = value as TerminalResized
                if (
                    event.terminalId == target.terminalId &&
                    target.role == "agent" &&
                    target.layoutMode != "reflow"
                ) {
                    target.resizeRequests.offer(Pair(event.cols, event.rows))
                }
            }

            2 -> {
                val closed = value as TerminalClosed
                if (closed.terminalId == target.terminalId) {
                    target.terminalId = null
                    target.status.value = TerminalEnded(closed.reason ?: "closed")
                }
            }

            else -> {
                val connected = value as Boolean
                if (!target.disposed) {
                    if (connected) {
                        target.reconnect()
                    } else {
                        val current = target.statusView.source.value
                        // The previously attached info is carried into the detached status, or
                        // null if the status was not TerminalAttached.
                        val info: TerminalInfo? = (current as? TerminalAttached)?.info
                        target.terminalId = null
                        target.status.value = TerminalDetached(info)
                    }
                }
            }
        }
    }

    suspend fun handleOutput(output: TerminalOutput) {
        if (output.terminalId == target.terminalId) {
            withContext(AppDispatchers.worker, TerminalTask(target, output, null, 2))
            return
        }

        // Вывод чужих терминалов копится, пока текущий не выбран и не превышен лимит.
        if (target.terminalId != null || target.pendingBytes >= 2_000_000) {
            // The limit is checked before a chunk is added, so one chunk can push pendingBytes
            // past 2,000,000; after that, all further output is dropped.
            return
        }

        val bytes = withContext(AppDispatchers.worker, BackgroundTask(output, null, 10)) as ByteArray
        // The terminal may have opened while the bytes were decoded: they are then its own, and drawn.
        if (output.terminalId == target.terminalId) {
            target.send(bytes)
            return
        }
        // Chunks are appended in arrival order under their terminal id, and pendingBytes tracks
        // their total size.
        target.pendingOutput.getOrPut(output.terminalId) { mutableListOf() }.add(bytes)
        target.pendingBytes += bytes.size
    }
}
