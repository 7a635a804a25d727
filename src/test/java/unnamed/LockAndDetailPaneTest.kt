/*
 * Composes the lock screen and the empty detail pane in the dark theme. It checks the texts each
 * one shows, in order, and that the lock screen requests an unlock on its own.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** AppNavKt's lock gate and empty detail pane, composed in the app's dark theme. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LockAndDetailPaneTest {
    private fun shown(content: @Composable () -> Unit): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The content composes inside the dark AppTheme, and its texts are read from the activity
        // after the looper has run the composition.
        activity.setContent { AppTheme(ThemeMode.Dark, false, 1f) { content() } }
        shadowOf(Looper.getMainLooper()).idle()
        return shownTexts(activity)
    }

    @Test
    fun theLockScreenAsksForTheUnlockAsItShowsAndTheEmptyPaneSaysWhatOpensThere() {
        var unlockRequests = 0
        val lock = shown { LockScreen { unlockRequests++ } }
        assertEquals(
            listOf("Droidtty is locked", "Your agents keep working. Unlock to see what needs you.", "Unlock"),
            lock,
        )
        // No tap is made, so this one request comes from the lock screen being shown.
        assertEquals(1, unlockRequests)

        assertEquals(
            listOf("Pick an agent", "Its chat, diff and terminal open here, next to the list."),
            shown { EmptyDetailPane() },
        )
    }
}
