package unnamed

import com.privinix.mobile.PrivinixApp
import com.privinix.mobile.notify.notifyLiveEvents
import com.privinix.mobile.notify.scheduleCatchUp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What the app does at start, launched by PrivinixApp.onCreate in the graph's scope.
 */
class StartupCoroutine(
    private val app: PrivinixApp,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Paired hosts connect at start; links made later start as they are created.
        app.graph.hostRepository.started = true
        app.graph.hostRepository.reconnect()
        scheduleCatchUp(app)
        scope.launch { notifyLiveEvents(app.graph) }
    }
}
