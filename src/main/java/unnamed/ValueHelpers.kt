package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Holder of members that the compiled callers reach as ValueHelpers.*; each family adds its own section.
object ValueHelpers {
    // kotlin: Intrinsics.areEqual
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    /** The toolbar keys setting as its keys: the names it lists, split at the blanks. */
    @JvmStatic
    fun toKeyList(keys: String): List<String> = keys.split(' ').filter { it.isNotEmpty() }

    // animation: AnimatedVisibility(visible, modifier, enter, exit, label, content)
    @JvmStatic
    fun animatedVisibility(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, mask: Int
    ) = animatedVisibilityMasked(visible, modifier, enter, exit, label, content as @Composable AnimatedVisibilityScope.() -> Unit, composer, mask)
}
