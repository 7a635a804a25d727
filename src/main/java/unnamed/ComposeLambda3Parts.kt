package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontFamily

/*
 * Names that ComposeLambda3's kinds call and the first commit lacks, written from their calls.
 */

/** The type tokens ComposeLambda3's kinds read: the discard progress' error and backup lines are monospace. */
object FontTokens {
    @JvmField val fontFamily: FontFamily = FontFamilies.mono
}

/** The done step's mark in the discard progress (ComposeLambda3 kind 8): material's check. */
object DoneIcons {
    @JvmStatic fun checkIcon(): ImageVector = Icons.Filled.Check
}
