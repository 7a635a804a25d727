/*
 * Sends a resize of one terminal pane to cols by rows over the client's host link.
 */
package unnamed

import com.privinix.mobile.protocol.terminalResize

class TerminalResizeTask(
    private val client: StoreSource,
    private val paneId: String,
    private val cols: Int,
    private val rows: Int,
) {

    public suspend fun run() {
        // Failures are discarded, so run never throws.
        try {
            terminalResize(client.hostLink, paneId, cols, rows)
        } catch (ignored: Throwable) {
        }
    }

}
