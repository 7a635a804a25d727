package unnamed

import android.content.Context
import com.privinix.mobile.widget.WidgetSnapshot
import kotlinx.serialization.json.Json

/**
 * The widgets' own store: the snapshot that every widget shows, and the selection each widget was
 * configured with, both in the "privinix_widget" preferences that WidgetUpdater writes.
 */
object WidgetStore {
    val json = Json { ignoreUnknownKeys = true }

    private fun prefs(context: Context) = context.getSharedPreferences("privinix_widget", Context.MODE_PRIVATE)

    /** The stored snapshot; null when none is stored or it no longer decodes. */
    fun load(context: Context): WidgetSnapshot? {
        val raw = prefs(context).getString("snapshot", null) ?: return null
        return runCatching { json.decodeFromString(WidgetSnapshot.serializer(), raw) }.getOrNull()
    }

    /** The stored snapshot, or an empty one. */
    fun snapshot(context: Context): WidgetSnapshot = load(context) ?: WidgetSnapshot()

    /** The provider whose plan the widget [appWidgetId] shows, as its configuration chose it; null for the first. */
    fun selection(context: Context, appWidgetId: Int): String? = prefs(context).getString("selection:$appWidgetId", null)
}
