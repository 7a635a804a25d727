package unnamed

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection

/** The ui platform's composition locals under the names their callers read them by. */
object mw0 {
    @JvmField val h = LocalDensity
    @JvmField val l = LocalHapticFeedback
    @JvmField val n = LocalLayoutDirection
}
