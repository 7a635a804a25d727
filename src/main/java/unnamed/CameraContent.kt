package unnamed

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for the pairing scanner's camera view. The camera is a device and CameraX is not
 * served, so this shows a plain dark area where the preview goes and reads no codes; the pairing
 * link is pasted instead. It takes what the real view is handed to pair with a code it finds.
 */
class CameraContent(
    private val graph: AppGraph,
    private val haptics: HapticFeedback,
    private val context: Context,
    private val localNetworkLauncher: ManagedActivityResultLauncher<*, *>,
    private val scope: CoroutineScope,
    private val deviceName: MutableState<*>,
    private val steps: MutableState<*>,
    private val retryCount: MutableIntState,
    private val codeState: MutableState<*>,
    private val pendingConnect: MutableState<*>,
    private val connecting: MutableState<*>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 != 2 || !composer.skipping) {
            withComposer(composer) { Box(Modifier.fillMaxSize().background(Color.Black)) }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
