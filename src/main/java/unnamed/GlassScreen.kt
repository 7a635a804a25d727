@file:JvmName("GlassScreenKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * The design gallery (GlassRoute, whose content NavGraphContent registers as RouteSingletons.glassContent): the app's
 * screens drawn on the first commit's sample data, each an entry with an id ("G.06"). The route's
 * id picks the entry; an id that names none shows the list of entries.
 */

/** A gallery entry: its [key] (its id), its [title], the [device] it is drawn for and its [content]. */
open class ComposerSetting(
    @JvmField val key: String,
    @JvmField val title: String,
    @JvmField val device: DeviceType,
    @JvmField val content: Function2<Composer, Int, Any?>,
) {
    constructor(key: String, title: String, content: Function2<Composer, Int, Any?>) : this(key, title, DeviceType.Phone, content)
}

/** The home tabs' entries (HomeTabs) under their own name. */
class ScreenEntry(key: String, title: String, device: DeviceType, content: Function2<Composer, Int, Any?>) :
    ComposerSetting(key, title, device, content) {
    constructor(key: String, title: String, content: Function2<Composer, Int, Any?>) : this(key, title, DeviceType.Phone, content)
}

/** The build pages' entries (PageCatalog) under their own name; RouteDispatcher opens one as a PageEntry. */
class CatalogPage(key: String, title: String, device: DeviceType, content: Function2<Composer, Int, Any?>) :
    ComposerSetting(key, title, device, content), PageEntry {
    constructor(key: String, title: String, content: Function2<Composer, Int, Any?>) : this(key, title, DeviceType.Phone, content)

    override fun getKey(): String = key
}

/** A Build page's entry as RouteDispatcher (kind 1) opens it: its key names the BuildPage route's page. */
interface PageEntry {
    fun getKey(): String
}

/**
 * The gallery's entries: of the first commit's whole list (SwitchedValueProvider kind 25, in its .2 file: the home
 * tab entries, GeneralEntries, LayoutEntries, InputEntries, DisplayEntries, PreviewSamples2.features, PageCatalog.PAGES
 * and OverlayEntries) the ones the build holds: the home tab entries (HomeTabs.tabs, G.01 to G.07, each drawn by its
 * PreviewRouter2 kind) and the Build pages (PageCatalog.PAGES, F6.01 to F6.12). They are found by key through the
 * first commit's map of them (SwitchedValueProvider kind 26).
 */
object ComposerRegistry {
    @Suppress("UNCHECKED_CAST")
    @JvmField val settings: Lazy<List<ComposerSetting>> =
        lazy { CollectionUtils.concat(HomeTabs.tabs, PageCatalog.PAGES) as List<ComposerSetting> }

    @Suppress("UNCHECKED_CAST")
    private val byKey: Lazy<Map<String, ComposerSetting>> = lazy(SwitchedValueProvider(26) as () -> Map<String, ComposerSetting>)

    /** The entry with [key], or null. */
    @JvmStatic fun find(key: String): ComposerSetting? = byKey.value[key]
}

/** The gallery at entry [id]: the entry's screen, or the list of entries when [id] names none. */
@Composable
fun GlassRouteScreen(id: String) {
    val entry = ComposerRegistry.find(id)
    if (entry != null) {
        entry.content.invoke(currentComposer, 0)
        return
    }
    val colors = LocalAppColors.current
    val type = LocalAppTypography.current
    Column(Modifier.fillMaxSize().background(colors.background).verticalScroll(rememberScrollState()).padding(bottom = 32.dp)) {
        Text("Design gallery", Modifier.padding(start = 20.dp, top = 16.dp), color = colors.textPrimary, style = type.display)
        Text("No screen \u201c$id\u201d", Modifier.padding(start = 20.dp, bottom = 8.dp), color = colors.textMuted, style = type.bodySmall)
        SettingsCard(Modifier.fillMaxWidth().padding(horizontal = 14.dp), AppShapes.card) {
            for (setting in ComposerRegistry.settings.value) {
                Text(setting.key + "  " + setting.title, Modifier.padding(16.dp), color = colors.textPrimary, style = type.body)
            }
        }
    }
}
