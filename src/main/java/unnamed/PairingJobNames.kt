package unnamed

import com.privinix.mobile.protocol.HttpClientFactory
import com.privinix.mobile.protocol.PairingUri

/*
 * The pairing job's names (PairingVerifier) for the app container's parts.
 */

/** The pairing job's telemetry is the settings: it reads whether haptics are on, and takes back the notification primer. */
val AppGraph.telemetry: SettingsStore get() = settings

fun SettingsStore.config(): AppSettings = current()

/** Whether the pairing job plays its confirm and reject haptics: the haptics setting. */
val AppSettings.traceEnabled: Boolean get() = haptics

/** What the pairing job records in the settings. */
enum class AppEvent { PairingCancelled }

/** A pairing that failed after it set the notification primer (PairingHelper.startPairing) sets the level back to Never. */
fun SettingsStore.track(event: AppEvent) {
    if (event == AppEvent.PairingCancelled) update(UiActionFunction(9.toByte()))
}

/** What pairing with a host gives the pairing job: the host's new entry. */
class PairedHost(@JvmField val host: HostEntry)

suspend fun HostStore.pair(uri: PairingUri, deviceName: String, httpClientFactory: HttpClientFactory): PairedHost =
    PairedHost(pairHost(uri, deviceName, httpClientFactory))
