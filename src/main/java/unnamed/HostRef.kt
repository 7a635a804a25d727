package unnamed

import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.PrivinixState

/**
 * One paired host as the screens follow it: its entry, its state and its connection. The session hub's
 * sessions ([HostSession]) are HostRefs; the screens read the three parts under several names.
 */
open class HostRef(@JvmField val host: HostEntry, @JvmField val state: PrivinixState, @JvmField val connection: ConnectionState) {
    @JvmField val entry = host
    @JvmField val link = host
    @JvmField val identity = host
    @JvmField val profile = host
    @JvmField val snapshot = state
    @JvmField val privinixState = state
    @JvmField val privinixContent = state
    @JvmField val connectionState = connection
}
