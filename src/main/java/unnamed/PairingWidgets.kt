package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The pairing screens' small pieces, in the compiled calling style (…, Composer, changed, defaults:
 * bit n of defaults set means parameter n takes its default).
 */
object PairingWidgets {
    /**
     * An agent's mark, [size] dp square (28 by default), in [tint] (the palette's text colour by
     * default). The agents' art is missing: each is a plain placeholder, one solid disc.
     */
    @JvmStatic
    fun agentIcon(agent: AgentKind, size: Float, monochrome: Boolean, tint: ColorValue?, composer: Composer, changed: Int, defaults: Int) =
        withComposer(composer) {
            val color = if (defaults and 8 != 0 || tint == null) LocalAppColors.current.textPrimary else Color(tint.value.toULong())
            Icon(IconAssets.disc, agent.name, Modifier.size((if (defaults and 2 != 0) 28f else size).dp), tint = color)
        }

    /**
     * A text-only button: [color] (the palette's text colour by default), [weight] (medium by
     * default) and [fontSize] sp (15 by default).
     */
    @JvmStatic
    fun textButton(text: String, onClick: () -> Unit, color: Long, weight: FontWeight?, fontSize: Int, composer: Composer, changed: Int, defaults: Int) =
        withComposer(composer) {
            val textColor = if (defaults and 4 != 0) LocalAppColors.current.textPrimary else Color(color.toULong())
            TextButton(onClick) {
                Text(
                    text,
                    color = textColor,
                    fontSize = (if (defaults and 16 != 0) 15 else fontSize).sp,
                    fontWeight = if (defaults and 8 != 0) FontWeight.Medium else weight,
                )
            }
        }
}

/** The pairing screens' icons. The art is missing: each is a plain placeholder, one solid shape. */
object IconAssets {
    private fun placeholder(name: String, path: PathBuilder.() -> Unit = {
        moveTo(12f, 4f)
        arcToRelative(8f, 8f, 0f, true, true, 0f, 16f)
        arcToRelative(8f, 8f, 0f, true, true, 0f, -16f)
        close()
    }) = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).addPath(PathData(path), fill = SolidColor(Color.Black)).build()

    @JvmField val disc = placeholder("agent")
    private val scan = placeholder("scan") {
        moveTo(4f, 4f)
        horizontalLineTo(20f)
        verticalLineTo(20f)
        horizontalLineTo(4f)
        close()
    }

    @JvmStatic fun scanIcon(): ImageVector = scan
}
