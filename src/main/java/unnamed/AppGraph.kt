package unnamed

import com.privinix.mobile.PrivinixApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app container, created once by [PrivinixApp.onCreate]; the Kotlin screens name it
 * [AppContainer].
 */
class AppGraph(app: PrivinixApp) {
    /** Lives as long as the process; cancelled in PrivinixApp.onTerminate. */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmField val settings = SettingsStore(app)

    /** Posts, updates and cancels the app's notifications; the callers name it both ways. */
    @JvmField val notifications = NotificationController(app, settings)
    @JvmField val notifier = notifications
}

typealias AppContainer = AppGraph
