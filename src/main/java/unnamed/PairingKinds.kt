package unnamed

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.privinix.mobile.protocol.HttpClientFactory
import com.privinix.mobile.protocol.PairingUri

/**
 * The kinds of the compiled multi-kind lambda classes that the pairing screen (PairingScreen)
 * creates, under those classes' names: the file imports them. DeferredAction2.kt stays out of
 * the build, as its other kinds need classes the first commit lacks. CallbackInvoker (kind 4)
 * is another class than the first commit's CallbackInvoker.java
 * (the diff lines' ask callbacks, kinds 0 to 2), which lacks it.
 */
class PairingKinds private constructor() {
    /** Kind 4 of CallbackInvoker: the scanner's "Allow camera" asks for the camera. */
    class CallbackInvoker(private val cameraLauncher: ManagedActivityResultLauncher<String, *>, @Suppress("unused") private val kind: Byte) : () -> Unit {
        override fun invoke() = cameraLauncher.launch("android.permission.CAMERA")
    }

    /**
     * Kind 16 of DeferredAction2: the found host's Continue asks for notifications first while the
     * primer is pending and Android has not granted them, else goes on.
     */
    class DeferredAction2(
        private val graph: AppGraph,
        private val context: Context,
        private val onConnect: () -> Any?,
        private val steps: MutableState<Any?>,
        @Suppress("unused") private val kind: Byte,
    ) : () -> Unit {
        override fun invoke() {
            if (graph.settings.current().notifications == NotificationLevel.PrimerPending && PairingHelper.needsNotificationPermission(context)) {
                PairingHelper.replaceStepsAfterReset(steps, NotifyStep)
            } else {
                onConnect()
            }
        }
    }

}

// --- The pairing job's names (PairingVerifier) for the app container's parts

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
