/*
 * Finishes one ship-status fetch. It always lowers the pending count and the busy flag. Only when
 * no newer request has started does it publish the status, or turn the failure into a discard
 * outcome or an error message.
 */
package unnamed

import com.privinix.mobile.protocol.DiscardOutcome
import com.privinix.mobile.protocol.HmpException
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.ShipStatus
import com.privinix.mobile.protocol.hmpJson
import com.privinix.mobile.protocol.shipStatus
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.decodeFromJsonElement

// Fetches the ship status; only the latest request publishes its result.
class RequestShipJob(
  private val requestedAt: Int?,
  private val state: ShipViewModel,
  private val reads: HostLink,
  // The cache entry as it was before the fetch.
  private val before: CacheEntry?,
) {
  suspend operator fun invoke() {
    val branchId = state.branchId
    val cache = state.cache
    val uiState = state.state
    val fetched = runCatching { reads.shipStatus(state.repoName) }
    // requestCount is read after the fetch returns, so a request started while this one was in
    // flight makes it stale and its result is dropped.
    val isLatest = requestedAt == state.requestCount
    // With two fetches pending, the count goes from 2 to 1 and busy stays true; the last fetch to
    // finish clears it.
    uiState.update { current -> current.copy(busy = --state.pendingCount > 0) }
    if (isLatest) {
      fetched.onSuccess { status ->
        if (before?.status != null) {
          cache.saveMode(branchId, before.branch)
        }
        uiState.update { current -> current.copy(status = status, outcome = null) }
      }

      // Only an HmpException with code conflict whose data decodes as a DiscardOutcome yields an
      // outcome. A failed decode falls back to the generic message.
      fetched.onFailure { error ->
        val outcome =
          (error as? HmpException)?.takeIf { ex ->
            ex.code == "conflict"
          }?.data?.let { data ->
            runCatching { hmpJson.decodeFromJsonElement<DiscardOutcome>(data) }.getOrNull()
          }
        if (outcome != null) {
          val permission = cache.permissionOf(branchId)
          // The outcome is attached to the stored permission only for a Confirm kind.
          if (permission != null && permission.kind is PermissionKind.Confirm) {
            cache.savePermission(
              branchId,
              permission.copy(outcome = outcome),
            )
          }
          uiState.update { it.copy(outcome = outcome) }
        } else {
          uiState.update { it.copy(error = friendly("Something went wrong", error)) }
        }
      }
    }
  }
}
