/*
 * Glance app widget whose kind byte picks between a summary layout and an agents layout.
 * provideGlance maps the Glance id to the platform widget id, reads that widget's own selection
 * and the shared snapshot from WidgetStore, then hands both to the chosen content inside
 * GlanceTheme. providePreview renders fixed previews without reading the store.
 */
package unnamed

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.GlanceTheme
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent

// Kind 0 shows the summary widget, any other value the agents widget.
class GlanceWidget(val kind: Byte) : GlanceAppWidget() {

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // Throws for ids that are not app widget ids.
        val appWidgetId = GlanceAppWidgetManager(context).getAppWidgetId(id)
        // The selection is stored per widget instance, while the snapshot is the same for every
        // widget.
        val selection = WidgetStore.selection(context, appWidgetId)
        val snapshot = WidgetStore.snapshot(context)
        when (kind.toInt()) {
            0 -> provideContent {
                GlanceTheme { SummaryWidgetContent(snapshot, selection) }
            }
            else -> provideContent {
                GlanceTheme { AgentsWidgetContent(snapshot, selection) }
            }
        }
    }

    /**
     * Does not read WidgetStore, so a preview shows the same content whatever is stored.
     */
    override suspend fun providePreview(context: Context, widgetCategory: Int) {
        when (kind.toInt()) {
            0 -> provideContent { SummaryWidgetPreview() }
            else -> provideContent { AgentsWidgetPreview() }
        }
    }

    /**
     * Content is composed for the exact size the host reports.
     */
    override val sizeMode: SizeMode = SizeMode.Exact
}
