package unnamed

import android.content.Context
import androidx.room.Room
import com.privinix.mobile.PrivinixApp
import com.privinix.mobile.data.db.PrivinixDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app container, created once by [PrivinixApp.onCreate] as an [AppGraph]; the Java screens are handed
 * it as an ApiClient, the Kotlin screens name it [AppContainer].
 */
open class ApiClient(app: PrivinixApp) {
    /** Lives as long as the process; cancelled in PrivinixApp.onTerminate. */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmField val settings = SettingsStore(app)
    @JvmField val settingsStore = settings
    /** The settings' flow as the workspace screen reads it (stateHolder.flow). */
    @JvmField val stateHolder = SettingsHolder(settings.settings)

    /** Posts, updates and cancels the app's notifications; the callers name it both ways. */
    @JvmField val notifications = NotificationController(app, settings)
    @JvmField val notifier = notifications

    /** The paired hosts; tokens are kept apart in their own preferences file. */
    @JvmField val hostStore = HostStore(
        app.getSharedPreferences("privinix_hosts", Context.MODE_PRIVATE),
        app.getSharedPreferences("privinix_session_hosts", Context.MODE_PRIVATE),
        TokenStore(app.getSharedPreferences("privinix_tokens", Context.MODE_PRIVATE)),
        scope,
    )

    /** Each paired host's last state, events and cached responses. */
    @JvmField val database: PrivinixDatabase =
        Room.databaseBuilder(app, PrivinixDatabase::class.java, "privinix.db").build()

    /**
     * One HmpClient per paired host, made and dropped as the host list changes; the Kotlin screens
     * name it the session hub.
     */
    @JvmField val hostRepository = HostRepository(
        hostStore, database.hmpStore(), SessionStateStore(), HostIndex(hostStore),
        DemoScenarios::buildScenario,
        scope, Dispatchers.IO,
    )
    @JvmField val sessionHub = hostRepository
    @JvmField val hosts = hostRepository
    @JvmField val hostManager = hostRepository

    /** Keeps the home-screen widgets' snapshot current as the hosts' sessions change. */
    @JvmField val widgetUpdater = WidgetUpdater(app, hostStore, hostRepository, hostRepository, scope)

    /** The screens' other names: the host store, the repository's links, and the settings' updates. */
    @JvmField val store = hostStore
    @JvmField val links = hostRepository
    @JvmField val apiClient = hostRepository
    @JvmField val dispatcher = settings
    @JvmField val bus = settings
    @JvmField val eventBus = settings
}
