package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

// Holder of members that the compiled callers reach as ValueHelpers.*; each family adds its own section.
object ValueHelpers {
    // kotlin: Intrinsics.areEqual
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    /** The toolbar keys setting as its keys: the names it lists, split at the blanks. */
    @JvmStatic
    fun toKeyList(keys: String): List<String> = keys.split(' ').filter { it.isNotEmpty() }

    // animation: AnimatedVisibility(visible, modifier, enter, exit, label, content); the content is a
    // composable lambda of the scope (a slot, which Kotlin's function-type cast takes for one of two arguments)
    @JvmStatic
    fun animatedVisibility(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: ComposableLambda, composer: Composer, changed: Int, mask: Int
    ) = animatedVisibilityMasked(visible, modifier, enter, exit, label, { content.invoke(this, currentComposer, 0) }, composer, mask)
}
