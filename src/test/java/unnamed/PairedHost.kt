package unnamed

import android.os.Looper
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.HttpClientFactory
import com.privinix.mobile.protocol.PairingUri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.StandInHost

/** Starts [host], pairs the app graph with it through the host store and waits, with [pumpUntil], until it is online. */
fun pairAndConnect(graph: AppGraph, host: StandInHost, pumpUntil: (() -> Boolean) -> Unit = { unnamed.pumpUntil(done = it) }) {
    host.start()
    val uri = PairingUri(listOf(host.wssUrl), host.fingerprint, host.pairingCode, host.name, host.hostId)
    runBlocking { withContext(Dispatchers.IO) { graph.hostStore.pairHost(uri, "Test phone", HttpClientFactory.pinned) } }
    pumpUntil { graph.hostRepository.linkFor(host.hostId) != null }
    graph.hostRepository.reconnect(host.hostId)
    pumpUntil { graph.sessionHub.sessions.value.any { it.host.id == host.hostId && it.connection is ConnectionState.Online } }
}

/**
 * Ends [screen] before [host], so that nothing the host's going away changes reaches a composition once the test has ended;
 * then lets what the host's going away still posts to the main thread run before the test ends: Robolectric clears the main
 * looper between tests, and Compose's main-thread dispatcher, made once per JVM, stalls for every later test of the class
 * (no collector, effect or recomposition runs again) when a dispatch it posted is cleared.
 */
fun endScreenThenHost(screen: ActivityController<*>?, host: StandInHost) {
    screen?.pause()?.stop()?.destroy()
    shadowOf(Looper.getMainLooper()).idle()
    host.shutdown()
    val until = System.currentTimeMillis() + 1_000
    pumpUntil { System.currentTimeMillis() > until }
}
