package unnamed

import android.view.WindowManager
import com.privinix.mobile.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Launched by MainActivity.onCreate in its lifecycle scope: keeps the system bars on the chosen
 * theme and the window's FLAG_SECURE on the screen-privacy setting, on every settings change.
 */
class ReceiverEnableCoroutine(
    private val activity: MainActivity,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (activity.graph.settings.settings as StateFlow<AppSettings>).collect { settings ->
            activity.applyThemeMode(settings.theme)
            if (settings.screenPrivacy) {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            } else {
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }
}
