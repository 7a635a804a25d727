/*
 * Opens a terminal for a TerminalController and tracks progress in its stage flow, from connecting
 * to opened or failed. It opens at the current size, sets fit in agent mode, resizes the session,
 * and flushes frames queued under the new id before marking the terminal opened.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import com.privinix.mobile.protocol.terminalOpen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class TerminalOpener(
    private val owner: TerminalController
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // A reconnect keeps its reconnecting state and does not drop back to connecting.
        owner.stage.value = if (owner.state.value is TerminalReconnecting) owner.state.value else TerminalConnecting
        try {
            val size = owner.size
            val cols = size.first
            val rows = size.second
            val info = owner.link.terminalOpen(
                owner.workspaceId,
                owner.mode,
                owner.targetId,
                cols,
                rows,
                if (owner.mode == "agent") owner.agentId else null
            )
            // Agent mode defaults to exact when the host returns no fit, and other modes clear it.
            owner.fit = if (owner.mode == "agent") info.fit ?: "exact" else null
            withContext(Dispatchers.Main) {
                owner.applyFit()
            }
            owner.session.resize(
                if (owner.mode == "agent" && owner.fit != "reflow") {
                    info.cols to info.rows
                } else {
                    null
                }
            )
            val queued = owner.pending.remove(info.terminalId).orEmpty()
            // Frames queued for other ids are dropped and the counter is reset.
            owner.pending.clear()
            owner.counter = 0
            if (queued.isNotEmpty()) {
                withContext(Dispatchers.Main) {
                    queued.forEach { frame ->
                        owner.send(frame)
                    }
                }
            }
            owner.terminalId = info.terminalId
            owner.stage.value = TerminalOpened(info)
        } catch (error: Throwable) {
            // Cancellation is rethrown so that it is not reported as a failed open.
            if (error is CancellationException) {
                throw error
            }
            owner.stage.value = TerminalFailed(error.message ?: "Couldn't open terminal")
        }
    }
}
