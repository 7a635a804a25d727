package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.privinix.mobile.protocol.HttpClientFactory
import com.privinix.mobile.protocol.PairingUri
import com.privinix.mobile.protocol.launchOptions
import com.privinix.mobile.protocol.projectList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The kinds of the compiled multi-kind lambda classes that the pairing screen (PairingScreen)
 * creates, under those classes' names: the file imports them. SuspendActions.kt stays out of the
 * build, as its other kinds need classes the first commit lacks.
 */
class PairingKinds private constructor() {
    /**
     * Kind 10 of SuspendActions, the found host's effect: one request to the host once it is online
     * (HostRepository.request) fills the two states with its projects and its coding agents; a failed
     * request leaves its state empty.
     */
    @Suppress("UNCHECKED_CAST")
    class SuspendActions(
        private val graph: AppGraph,
        private val hostId: String,
        private val projects: State<Any?>,
        private val agents: State<Any?>,
        @Suppress("unused") continuation: Any?,
        @Suppress("unused") private val kind: Byte,
    ) : BinaryFunction {
        private suspend fun load() {
            runCatching {
                graph.hostRepository.request(hostId, 15_000L) { link ->
                    runCatching { (projects as MutableState<Any?>).value = link.projectList() }
                    runCatching { (agents as MutableState<Any?>).value = link.launchOptions().agents }
                }
            }
        }

        override fun invoke(scope: Any?, continuation: Any?): Any? =
            ::load.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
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
