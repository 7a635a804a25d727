package unnamed

import android.content.Context
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent

/**
 * Widget drawn with [theme], or with the theme looked up from the context when none is given.
 */
class DrawPainter(
    val theme: DrawTheme? = null,
) : GlanceAppWidget() {

    /**
     * The widget is laid out for exactly the three sizes in the companion object.
     */
    override val sizeMode: SizeMode = SizeMode.Responsive(setOf(node1Offset, node2Offset, node3Offset))

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // A theme set in the constructor wins over the one looked up from the context.
        val t = theme ?: ThemeHolder.get(context)

        provideContent {
            DrawPainterContent(t)
        }
    }

    /**
     * The preview never uses theme, so it looks the same whatever theme was passed.
     */
    override suspend fun providePreview(context: Context, widgetCategory: Int) {
        provideContent {
            DrawPainterPreview()
        }
    }

    companion object {
        // The responsive sizes the widget is laid out for.
        val node1Offset = DpSize(110.dp, 110.dp)
        /**
         * Same height as the smallest size, with more than twice its width.
         */
        val node2Offset = DpSize(250.dp, 110.dp)
        val node3Offset = DpSize(250.dp, 250.dp)
    }
}
