package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.unit.dp

/*
 * What the first commit's bridge page (BridgeSettingsContent's mode 0, a computer's page) and its update banner
 * (Banners.UpdateBanner) call and the first commit lacks, written from them.
 */

/** The bridge page's pieces that Banners hands on to: its way back and its entries. */
object BridgePage {
    /** The page's way back: Back, which runs [onBack]. */
    @JvmStatic
    fun header(onBack: Function0<*>, composer: Composer, changed: Int) = withComposer(composer) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Back", Modifier.clickable { onBack.invoke() }.padding(8.dp), color = LocalAppColors.current.accent, style = LocalAppTypography.current.label)
        }
    }

    /** The page's entries, each drawn in turn in the page's body. */
    @JvmStatic
    fun entries(entries: List<@Composable () -> Unit>, composer: Composer, changed: Int) = withComposer(composer) {
        entries.forEach { it() }
    }
}

/** The bridge page's gradient panel (its kind 0): what the computer has, its card (ConnectionStatusContent's mode 1). */
class GradientPanel(private val device: DeviceState, private val palette: AppPalette, private val kind: Byte) : ComposableContent {
    override fun apply(scope: Any?, composer: Any?, changed: Any?): Any? = withComposer(composer as Composer) {
        ConnectionStatusContent(device.computer, LocalAppTheme.current.colors, 1.toByte()).invoke(scope, currentComposer, 0)
        Unit
    }
}

/** The bridge page's semantics on the computer's name (its kind 12): a heading. */
class ActionSetInvoker(private val kind: Byte) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) = receiver.heading()
}

/** The ends of nested layout nodes, innermost first: one end for each flag set. */
object LayoutEnd {
    @JvmStatic
    fun endNodes(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        if (first) composer.endNode()
        if (second) composer.endNode()
        if (third) composer.endNode()
    }
}

/** Modifier.shadow under the update banner's name: [Shadows.shadow]. */
object ShadowKt {
    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Float, shape: Shape, ambient: Long, spot: Long, defaults: Int): Modifier =
        Shadows.shadow(modifier, elevation, shape, ambient, spot, defaults)
}

/** The update banner's linear gradient: a [GradientBrush] from start to end. */
class LinearBrush(colors: List<*>, stops: List<*>?, start: Long, end: Long) : GradientBrush(colors, stops, start, end)

/** A bridge's update: the version the computer runs, the newest, and the command that updates it. */
open class BridgeUpdate(@JvmField val currentVersion: String, @JvmField val latestVersion: String, @JvmField val updateCommand: String)

/** The bridge page's notice: its bridge's update ([BridgeUpdate]), which Banners.UpdateBanner shows. */
class StatusLabel(currentVersion: String, latestVersion: String, updateCommand: String) : BridgeUpdate(currentVersion, latestVersion, updateCommand)
