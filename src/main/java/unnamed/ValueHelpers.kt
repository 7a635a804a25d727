package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Holder of members that the compiled callers reach as ValueHelpers.*; each family adds its own section.
object ValueHelpers {
    // animation: AnimatedVisibility(visible, modifier, enter, exit, label, content)
    @JvmStatic
    fun animatedVisibility(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: @Composable AnimatedVisibilityScope.() -> Unit, composer: Composer, changed: Int, mask: Int
    ) = animatedVisibilityMasked(visible, modifier, enter, exit, label, content, composer, mask)
}
