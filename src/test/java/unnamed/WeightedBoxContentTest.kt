/*
 * Composes ContentLambda6 beside a fixed 30 by 50 box inside a 200 by 50 Row, and checks where its
 * body lands. Both boxes write their root bounds into local vars through onGloballyPositioned. The
 * assertions read those vars only after the main looper is idled, because Robolectric runs
 * composition and layout on that looper. Density 1 makes a dp one pixel, so the expected rects use
 * the same numbers as the modifiers.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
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

/** ContentLambda6's weighted box (its default kind) laid out in a Row at density 1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeightedBoxContentTest {
    @Test
    fun itTakesTheRowsRestAndLeavesRoomForTheLeadingContent() {
        var box = Rect.Zero
        var content = Rect.Zero
        // The leading slot emits nothing, so the 12 left before the body's start at 42, beyond the
        // fixed box's 30, comes from ContentLambda6 itself.
        val leading = object : BinaryFunction {
            override fun invoke(composer: Any?, changed: Any?): Any? = Unit
        }
        val body: @Composable () -> Unit = {
            Box(Modifier.fillMaxWidth().height(20.dp).onGloballyPositioned { content = it.boundsInRoot() })
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(LocalDensity provides Density(1f)) {
                Row(Modifier.size(200.dp, 50.dp)) {
                    Box(Modifier.size(30.dp, 50.dp).onGloballyPositioned { box = it.boundsInRoot() })
                    // The cast lets a @Composable () -> Unit be passed where a function of a
                    // composer and changed flags is taken, and changed 0 marks no parameter as
                    // known unchanged.
                    @Suppress("UNCHECKED_CAST") ContentLambda6(leading, body as Function2<Any?, Any?, Any?>, 2.toByte()).invoke(currentComposer, 0)
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Rect(0f, 0f, 30f, 50f), box)
        // The weighted box spans 30..200, padded 12 at its start, as high as its content.
        assertEquals(Rect(42f, 0f, 200f, 20f), content)
    }
}
