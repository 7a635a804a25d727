package unnamed

import com.privinix.mobile.protocol.TerminalInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Where a terminal stream stands, as the terminal screen shows it. The stream's steps name the same
 * states otherwise: connecting is attaching, opened and attached are live, detached is reconnecting,
 * failed is an error.
 */
sealed class TerminalState

/** Opening the terminal on the host. */
object TerminalAttaching : TerminalState()

/** Open on the host, with what the host said of it. */
class TerminalLive(@JvmField val info: TerminalInfo) : TerminalState()

/** The connection dropped; [info] is the terminal it had, if it was open. */
class TerminalReconnecting(@JvmField val info: TerminalInfo?) : TerminalState()

class TerminalEnded(@get:JvmName("reason") val reason: String) : TerminalState()

class TerminalError(@get:JvmName("message") val message: String) : TerminalState()

val TerminalConnecting: TerminalState get() = TerminalAttaching
typealias TerminalOpened = TerminalLive
typealias TerminalAttached = TerminalLive
typealias TerminalDetached = TerminalReconnecting
typealias TerminalFailed = TerminalError
typealias TerminalController = StoreSource

/** The app's dispatchers by role: background work, and blocking I/O. */
object AppDispatchers {
    @JvmField val worker: CoroutineDispatcher = Dispatchers.Default
    @JvmField val io: CoroutineDispatcher = Dispatchers.IO
}
