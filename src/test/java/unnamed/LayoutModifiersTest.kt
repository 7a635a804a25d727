/*
 * Lays a modifier out inside a 200 by 200 box at density 1 and compares the root-relative bounds
 * it reports with worked rectangles, for fillWidth with paddingVertical and for alignCenter.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The first commit's LayoutModifiers, mended to the real Compose modifiers, laid out at density 1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutModifiersTest {
    private fun boundsOf(modifier: Modifier): Rect {
        var bounds = Rect.Zero
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // At density 1 each dp equals one pixel, so the expected rects can be written in dp.
            CompositionLocalProvider(LocalDensity provides Density(1f)) {
                Box(Modifier.size(200.dp)) {
                    // The position callback is chained after the given modifier, so it reports the
                    // area left inside any padding that modifier adds. The 40 by 40 child gives
                    // that area its height.
                    Box(modifier.onGloballyPositioned { bounds = it.boundsInRoot() }) {
                        Box(Modifier.size(40.dp))
                    }
                }
            }
        }
        // Running the looper performs composition and layout; without it bounds would still be
        // Rect.Zero.
        shadowOf(Looper.getMainLooper()).idle()
        return bounds
    }

    @Test
    fun fillWidthTakesItsFractionAndPaddingVerticalPadsOnlyTopAndBottom() {
        val bounds = boundsOf(LayoutModifiers.paddingVertical(LayoutModifiers.fillWidth(Modifier, 0.5f), 6f))
        // The content, 40 high, sits 6 below the top and starts at the left edge, half of 200 wide.
        assertEquals(Rect(0f, 6f, 100f, 46f), bounds)
    }

    @Test
    fun alignCenterCentresTheContentInTheRoomGiven() {
        val bounds = boundsOf(LayoutModifiers.alignCenter(LayoutModifiers.bothFill))
        // Content 40 wide, centred in 200, starts at (200 - 40) / 2 = 80 on both axes and ends at
        // 120.
        assertEquals(Rect(80f, 80f, 120f, 120f), bounds)
    }
}
