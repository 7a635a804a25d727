/*
 * Revokes a pairing by looking up the device's link, failing with "not paired" when none exists,
 * else passing link and pairing id to deviceRevoke.
 */
package unnamed

import com.privinix.mobile.protocol.deviceRevoke

class DevicePairing(
    private val repository: ApiClient,
) {

    suspend fun revoke(request: PairingRequest): Any? {
        val link = repository.links.linkFor(request.deviceId)
        if (link == null) {
            error("not paired")
        }
        val pairingId = request.pairingId
        deviceRevoke(link, pairingId)
        return Unit
    }
}
