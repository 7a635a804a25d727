package unnamed

import com.privinix.mobile.protocol.DiscardOutcome
import com.privinix.mobile.protocol.HmpException
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.ShipStatus
import com.privinix.mobile.protocol.hmpJson
import com.privinix.mobile.protocol.shipStatus
import kotlinx.coroutines.flow.update

// On a discard error the exception data may carry the resulting DiscardOutcome; otherwise the error is rethrown.
private suspend fun ShipViewModel.runShipStatus(branch: String) { val current: CacheEntry = _state.value.entry ?: return; val link: HostLink = linkProvider() ?: run { raiseError("not_connected", "Offline — reconnect to do this"); return }; val status: ShipStatus; try { status = shipStatus(link, repoName) } catch (e: HmpException) { if (e.code == "not_found") { _state.update { it.copy(shipNotice = er2.t0) }; return }; if (isDiscardError(e) && current.action is DiscardAction) { val outcome: DiscardOutcome? = e.data?.let { runCatching { hmpJson.decodeFromJsonElement(DiscardOutcome.serializer(), it) }.getOrNull() }; if (outcome != null) { store[branchKey] = current.withOutcome(outcome); _state.update { it.copy(discardOutcome = outcome, shipStatus = null, shipNotice = null) }; return } }; throw e }; showOutcome(current, status, branch, null) }
