package unnamed

import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.PrivinixState

/**
 * One paired host as the screens follow it: its entry, its state and its connection. The session hub's
 * sessions ([HostSession]) are HostConnections and HostRefs (the screens' two names for them), and the
 * screens read the three parts under several names.
 */
open class HostConnection(@JvmField val host: HostEntry, @JvmField val state: PrivinixState, @JvmField val connection: ConnectionState) {
    /** The order StateSuspendLambda builds it in. */
    constructor(host: HostEntry, connection: ConnectionState, state: PrivinixState) : this(host, state, connection)

    @JvmField val entry = host
    @JvmField val link = host
    @JvmField val ref = host
    @JvmField val identity = host
    @JvmField val profile = host
    @JvmField val snapshot = state
    @JvmField val privinixState = state
    @JvmField val privinixContent = state
    @JvmField val connectionState = connection
    /** The entry, as the Spaces screen's title (ScreenComposable kind 15) reads its label. */
    @JvmField val pass = host
}

open class HostRef(host: HostEntry, state: PrivinixState, connection: ConnectionState) : HostConnection(host, state, connection)
