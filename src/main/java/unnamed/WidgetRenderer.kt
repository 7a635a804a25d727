package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import com.privinix.mobile.widget.AgentsReceiver
import com.privinix.mobile.widget.UsageBarsReceiver
import com.privinix.mobile.widget.UsageRingReceiver

/** Redraws the placed widgets of the three receivers, and publishes their previews. */
class WidgetRenderer {
    private val receivers: List<GlanceAppWidgetReceiver> = listOf(UsageRingReceiver(), UsageBarsReceiver(), AgentsReceiver())

    /** Redraws every placed widget from the stored snapshot. */
    suspend fun update(context: Context) {
        val glance = GlanceAppWidgetManager(context)
        for (receiver in receivers) {
            AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, receiver.javaClass))
                .forEach { receiver.glanceAppWidget.update(context, glance.getGlanceIdBy(it)) }
        }
    }

    /** Publishes the widget picker's previews, in a fixed order; a failing receiver is skipped. */
    suspend fun publishPreviews(context: Context) {
        val glance = GlanceAppWidgetManager(context)
        for (receiver in receivers) runCatching { glance.setWidgetPreviews(receiver::class) }
    }
}
