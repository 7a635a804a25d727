package unnamed

import androidx.compose.foundation.Image
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.privinix.mobile.R

/**
 * The app's own icons, by the names the screens use. The art is missing: each is a plain
 * placeholder, one solid disc that the caller's tint colours.
 */
object AppIcons {
    private fun placeholder(name: String) =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
            .addPath(
                PathData {
                    moveTo(12f, 4f)
                    arcToRelative(8f, 8f, 0f, true, true, 0f, 16f)
                    arcToRelative(8f, 8f, 0f, true, true, 0f, -16f)
                    close()
                },
                fill = SolidColor(Color.Black),
            )
            .build()

    @JvmField val agents = placeholder("agents")
    @JvmField val localHost = placeholder("localHost")
    @JvmField val remoteHost = placeholder("remoteHost")
    @JvmField val unlock = placeholder("unlock")
    @JvmField val search = placeholder("search")
    @JvmField val changes = placeholder("changes")
    @JvmField val cached = placeholder("cached")
    @JvmField val error = placeholder("error")
    @JvmField val clean = placeholder("clean")
    @JvmField val empty = placeholder("empty")
    @JvmField val folder = placeholder("folder")
    @JvmField val file = placeholder("file")
    @JvmField val branch = placeholder("branch")
    @JvmField val stop = placeholder("stop")
    @JvmField val allClear = placeholder("allClear")
    @JvmField val previews = placeholder("previews")
    @JvmField val programs = placeholder("programs")
    @JvmField val mold = placeholder("mold")
    @JvmField val workspaces = placeholder("workspaces")
    @JvmField val vibration = placeholder("vibration")
    @JvmField val contextual = placeholder("contextual")
    /** The workspace tabs' icons, in WorkspaceTab's order (agent, diff, files, preview, terminal, events). */
    @JvmField val tabs = listOf("agent", "diff", "files", "preview", "terminal", "events").map { placeholder("tab_$it") }
    @JvmField val playArrowIcon = placeholder("playArrow")
    @JvmField val audit = placeholder("audit")
    @JvmField val lock = placeholder("lock")
    @JvmField val shield = placeholder("shield")
    @JvmField val bug = placeholder("bug")
    @JvmField val handoff = placeholder("handoff")
    @JvmField val off = placeholder("off")
    @JvmField val question = placeholder("question")
    @JvmField val terminal = placeholder("terminal")
    @JvmField val sounds = placeholder("sounds")
    /** The search bar's Ask by voice. */
    @JvmField val mic = placeholder("mic")
    private val arrowDown = placeholder("arrowDown")
    private val addPlaceholder = placeholder("add")
    private val back = placeholder("back")
    private val status = placeholder("status")
    private val icon = placeholder("icon")
    private val update = placeholder("update")
    private val banner = placeholder("banner")

    @JvmStatic fun add() = addPlaceholder
    @JvmStatic fun addIcon() = addPlaceholder
    @JvmStatic fun getAddIcon() = addPlaceholder
    @JvmStatic fun arrowDownIcon() = arrowDown
    @JvmStatic fun dropdownArrow() = arrowDown
    @JvmStatic fun backIcon() = back
    @JvmStatic fun statusIcon() = status
    @JvmStatic fun getIcon() = icon
    @JvmStatic fun updateIcon() = update
    @JvmStatic fun bannerIcon() = banner
    @JvmStatic fun closeIcon() = Icons.Filled.Close
    /** The project page's More (its menu). */
    @JvmStatic fun moreIcon() = Icons.Filled.MoreVert
    @JvmStatic fun chevronIcon() = Icons.AutoMirrored.Filled.KeyboardArrowRight
}

/** The app's mark (the drawable ic_droidtty_mark), [size] square, rounded off when [rounded]. */
@Composable
fun AppLogo(modifier: Modifier? = null, size: Dp = 48.dp, rounded: Boolean = false) {
    val base = (modifier ?: Modifier).size(size)
    Image(
        painterResource(R.drawable.ic_droidtty_mark),
        contentDescription = null,
        modifier = if (rounded) base.clip(RoundedCornerShape(size * 0.22f)) else base,
    )
}
