/*
 * Writes an edited string into a copy of the Station and hands it to onChange; type 0 sets agent,
 * 1 sets mode, anything else sets name.
 */
package unnamed

import com.privinix.mobile.protocol.Station

private class StationUpdater(
    private val type: Byte,
    private val actions: StationActions,
    private val station: Station,
) : (String) -> Unit {

    override fun invoke(value: String) {
        when (type.toInt()) {
            0 -> {
                val agent = AgentHarness.fromName(value)
                // A new agent keeps the existing mode only when it resolves to Claude; otherwise
                // mode is cleared to null.
                actions.onChange(
                    station.copy(
                        agent = value,
                        mode = if (agent == AgentHarness.Claude) station.mode else null,
                    )
                )
            }

            1 -> actions.onChange(station.copy(mode = value))
            else -> actions.onChange(station.copy(name = value))
        }
    }
}
