package unnamed

import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.TerminalOutput
import com.privinix.mobile.protocol.bytes
import com.privinix.mobile.protocol.terminalClose
import com.privinix.mobile.protocol.terminalInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * One terminal of a workspace as the app streams it (the view model's terminal stream): a shell,
 * or the mirror of an agent's pane ([mode] "agent", [targetId] its pane). It opens the terminal on
 * the host when the link is online (TerminalOpener), writes the host's terminal.output into its
 * engine [session], sends what is typed there as terminal.input, follows terminal.resized and
 * terminal.closed (TerminalEventHandler), and tells the host the grid's size (TerminalResizeTask).
 * [agentId] is the fit an agent's mirror asks for ("reflow" or "exact"); [scrollback] the lines its engine keeps above the
 * screen (the scrollback setting).
 */
class StoreSource(
    @JvmField val link: HostLink,
    @JvmField val workspaceId: String,
    @JvmField val mode: String,
    @JvmField val targetId: String?,
    scrollback: Int,
    @JvmField val agentId: String?,
) {
    @JvmField val session = TerminalSession(scrollback)
    @JvmField val status = MutableStateFlow<TerminalState>(TerminalAttaching)
    @JvmField var terminalId: String? = null
    /** The fit the host answered for an agent's mirror; [layoutMode] is the one applied. */
    @JvmField var fit: String? = null
    @JvmField var layoutMode: String? = null
    @JvmField var disposed = false
    /** Output of terminals not (yet) this one's, by terminal id, kept while it opens. */
    @JvmField val pendingOutput = LinkedHashMap<String, MutableList<ByteArray>>()
    @JvmField var pendingBytes = 0
    @JvmField val inputChannel = Channel<ByteArray>(Channel.UNLIMITED)
    @JvmField val resizeRequests = SizeRequests()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    val hostLink: HostLink get() = link
    val role: String get() = mode
    @JvmField val handle: TerminalSession = session
    @JvmField val terminal: TerminalSession = session
    val sink: TerminalSession get() = session
    val stage: MutableStateFlow<TerminalState> get() = status
    @JvmField val state: MutableStateFlow<TerminalState> = status
    val statusView: StoreSource get() = this
    val source: MutableStateFlow<TerminalState> get() = status
    val pending: MutableMap<String, MutableList<ByteArray>> get() = pendingOutput
    var counter: Int
        get() = pendingBytes
        set(value) { pendingBytes = value }
    val size: Pair<Int, Int> get() = session.gridColsFlow.value to session.gridRowsFlow.value

    /** The host's size for an agent's pane, applied to the grid as it comes. */
    inner class SizeRequests {
        fun offer(size: Pair<Int, Int>): Boolean {
            session.resize(size)
            return true
        }
    }

    init {
        session.onInput = { bytes -> inputChannel.trySend(bytes) }
        session.resizeCallback = { newCols, newRows ->
            terminalId?.let { id -> scope.launch { TerminalResizeTask(this@StoreSource, id, newCols, newRows).run() } }
        }
        // The grid the view laid out while the terminal was opening reaches the host once it is open.
        scope.launch {
            status.collect { state ->
                if (state is TerminalLive && session.pendingSize == null && size != state.info.cols to state.info.rows) {
                    TerminalResizeTask(this@StoreSource, state.info.terminalId, size.first, size.second).run()
                }
            }
        }
        scope.launch { link.terminalOutput.collect(TerminalEventHandler(this@StoreSource, 0)) }
        scope.launch { link.terminalResized.collect(TerminalEventHandler(this@StoreSource, 1)) }
        scope.launch { link.terminalClosed.collect(TerminalEventHandler(this@StoreSource, 2)) }
        // Each time the link comes online the terminal is opened (again); going offline detaches it.
        scope.launch {
            link.connection.map { it is ConnectionState.Online }.distinctUntilChanged()
                .collect(TerminalEventHandler(this@StoreSource, 3))
        }
        scope.launch {
            for (bytes in inputChannel) {
                // Input typed while no terminal is open is dropped.
                val id = terminalId ?: continue
                runCatching { link.terminalInput(id, bytes) }
            }
        }
    }

    fun send(frame: ByteArray) = session.write(frame)

    /** The fit the host answered becomes the one the size events are judged by. */
    fun applyFit() {
        layoutMode = fit
    }

    /** Opens the terminal on the host (again). */
    fun reconnect() {
        scope.launch { TerminalOpener(this@StoreSource)(this) }
    }

    /** "Start again" after the session ended, "Retry" after an error: the terminal is opened anew. */
    fun perform() {
        if (status.value is TerminalEnded || status.value is TerminalError) {
            status.value = TerminalAttaching
            reconnect()
        }
    }

    /** Closes the terminal on the host; [kill] ends its process too. */
    suspend fun close(kill: Boolean) {
        val id = terminalId ?: return
        link.terminalClose(id, kill)
    }

    /** Closes the terminal on the host (its process goes on) and lets the stream go (the view model's close). */
    fun close() {
        val id = terminalId
        if (id != null) kotlinx.coroutines.GlobalScope.launch { runCatching { link.terminalClose(id, false) } }
        dispose()
    }

    fun dispose() {
        disposed = true
        scope.cancel()
        inputChannel.close()
        session.close()
    }
}

/** Writes a terminal.output's bytes into the stream's engine (kind 2). */
class TerminalTask(
    private val target: StoreSource, private val output: TerminalOutput, completion: Any?, private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        target.sink.write(bytes(output))
        return Unit
    }
}

/** Decodes a terminal.output's bytes (kind 10). */
class BackgroundTask(private val output: TerminalOutput, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = bytes(output)
}
