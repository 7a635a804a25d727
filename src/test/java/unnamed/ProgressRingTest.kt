/*
 * Records the arcs a ProgressRing draws on a real Compose DrawScope and checks their bounds,
 * angles, stroke widths and colours. It draws through a Canvas that passes every call to an
 * Android canvas but captures drawArc.
 */
package unnamed

import android.app.Application
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The first commit's ProgressRing drawn on the real Compose DrawScope, at density 2, on a 48 x 48 canvas. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProgressRingTest {
    @Test
    fun drawsTheFullTrackThenTheProgressArcFromTwelveOClockInsetByHalfTheStroke() {
        val arcs = mutableListOf<List<Float>>()
        val colors = mutableListOf<ULong>()
        val target = Canvas(android.graphics.Canvas())
        // Kotlin delegation sends every other Canvas call to target, so only arcs are captured,
        // each with its paint's stroke width and packed colour.
        val recording = object : Canvas by target {
            override fun drawArc(
                left: Float, top: Float, right: Float, bottom: Float,
                startAngle: Float, sweepAngle: Float, useCenter: Boolean, paint: Paint,
            ) {
                arcs += listOf(left, top, right, bottom, startAngle, sweepAngle, paint.strokeWidth)
                colors += paint.color.value
            }
        }
        val track = darkAppColors.trackColor
        // A Compose sRGB colour keeps its ARGB bits in the upper 32 bits of its value, so shifting
        // the ARGB word left by 32 builds an opaque colour's packed value.
        val progress = 0xFF00AA00L shl 32
        val ring = ProgressRing(darkAppColors, progress, 25.0)
        CanvasDrawScope().draw(Density(2f), LayoutDirection.Ltr, recording, Size(48f, 48f)) { ring.invoke(this) }

        // 4 dp stroke = 8 px, pulled in by 2 dp = 4 px on every side.
        assertEquals(2, arcs.size)
        assertEquals(listOf(4f, 4f, 44f, 44f, 0f, 360f, 8f), arcs[0])
        // 25.0 gives a 90 degree sweep, a quarter of 360, starting at -90, the twelve o'clock
        // position.
        assertEquals(listOf(4f, 4f, 44f, 44f, -90f, 90f, 8f), arcs[1])
        assertEquals(listOf(track.toULong(), progress.toULong()), colors)
    }
}
