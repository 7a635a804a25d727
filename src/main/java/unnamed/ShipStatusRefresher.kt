/*
 * Re-runs the view model's action using a DiscardAction snapshot and the current ship status, with
 * no job id and launch disabled.
 */
package unnamed

import com.privinix.mobile.protocol.ShipStatus

class ShipStatusRefresher(
    private val model: ShipViewModel,
    private val forced: Boolean,
) {

    suspend fun refresh() {
        val action = DiscardAction(forced)
        val snapshot = model.currentSnapshot(action)
        val status: ShipStatus = model.state.value.status
        model.performAction(snapshot, status, jobId = null, launch = false)
    }
}
