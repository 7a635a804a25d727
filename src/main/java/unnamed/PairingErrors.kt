package unnamed

import com.privinix.mobile.protocol.PairingUri

/** Why pairing with a computer failed, as the failure step shows it. */
sealed class PairingError

/** The computer refused this phone (unauthorized, forbidden or invalid parameters). */
object AccessDenied : PairingError()

/** The code on the computer didn't match. */
object PinMismatch : PairingError()

/** The computer is offline while the phone keeps trying. */
object HostOffline : PairingError()

/** The computer couldn't be reached; [message] says why, when there is a reason. */
class HostUnreachable(@JvmField val message: String?) : PairingError()

/** Any other failure, with what went wrong. */
class PairingFailed(@JvmField val message: String) : PairingError()

/** A failed pairing with [uri], and why. */
data class StepUri(@JvmField val uri: PairingUri, @JvmField val error: PairingError) : PairingStep()

/** The failure step under its Kotlin callers' name. */
typealias PairingFailure = StepUri

fun PairingFailure(error: PairingError, uri: PairingUri): PairingFailure = StepUri(uri, error)
