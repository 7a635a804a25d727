/*
 * Composes a LambdaContent through ComposableLambdas.rememberLambda in a real activity. It counts
 * the host's recompositions and records what the block reads, to show that the block runs once, is
 * skipped when only its host recomposes, and reruns alone when a state it reads changes.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** LambdaContent held by a composable lambda (ComposableLambdas) and run by the real Compose runtime. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LambdaContentTest {
    @Test
    fun itRunsItsBlockSkipsItWhenNothingChangedAndRerunsItWhenAStateItReadsChanges() {
        val read = mutableIntStateOf(0)
        val unrelated = mutableIntStateOf(0)
        var hostRuns = 0
        val seen = mutableListOf<Int>()
        val block = object : BinaryFunction {
            override fun invoke(composer: Any?, changed: Any?): Any? { seen += read.intValue; return Unit }
        }
        val content = LambdaContent()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Multiplying by zero makes the host read unrelated, so changing it recomposes the
            // host, while each run still adds exactly one.
            hostRuns += 1 + unrelated.intValue * 0
            ComposableLambdas.rememberLambda(1, content, currentComposer).invoke(block, currentComposer, 0)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(0), seen)

        unrelated.intValue = 1
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, hostRuns)
        // The host reran but the block did not: seen still holds only the first read.
        assertEquals(listOf(0), seen)

        read.intValue = 5
        shadowOf(Looper.getMainLooper()).idle()
        // Only the block reran: hostRuns stays 2 while seen gains the new value 5.
        assertEquals(2, hostRuns)
        assertEquals(listOf(0, 5), seen)
    }
}
