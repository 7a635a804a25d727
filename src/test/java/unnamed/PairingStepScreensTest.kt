package unnamed

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The pairing flow's first step as PairingScreen shows it (ApprovalKt.startScreen: ScreenContent4's welcome over the options), under the app's theme. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PairingStepScreensTest {
    @Test
    fun theWelcomeStepShowsItsContentOverItsOptions() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme(ThemeMode.Dark, false, 1f) { startScreen({}, {}) } }
        shadowOf(Looper.getMainLooper()).idle()
        val texts = shownTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Your agents, in your pocket.", "Get started", "I already have a pairing code")))
        assertTrue(texts.toString(), "No computer handy? Try the demo" !in texts)
    }
}
