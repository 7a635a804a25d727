package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** States' effects under the callers' name, the background modifier and the files tab's status badge. */
open class EffectHelpers : States() {
    companion object {
        @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = LayoutBase.background(modifier, color, shape)

        /** The glass Decide pane's recording layout (DecisionComposablesKt.decideModifier: InboxSection variant 2) as a layout modifier. */
        @JvmStatic fun drawWithContent(modifier: Modifier, measure: Function3<Any?, Any?, Any?, Any?>): Modifier = drawWithContentLayout(modifier, measure)

        @JvmStatic fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = background(modifier, color.packed(), shape)

        // kept for the Kotlin callers (GitPanelUtils.kt), which can't reach the inherited statics (Java callers reach States' own)
        @JvmStatic @JvmName("launchedEffectOf") fun launchedEffect(block: Any?, composer: Composer, key: Any?) =
            States.launchedEffect(block, composer, key)

        @JvmStatic @JvmName("launchedEffectOf") fun launchedEffect(key1: Any?, key2: Any?, block: Any?, composer: Composer) =
            States.launchedEffect(key1, key2, block, composer)

        /** A file's working-tree state as its row's badge. */
        @JvmStatic fun statusBadge(status: GitStatus, modifier: Modifier?, size: Float, composer: Composer, changed: Int) =
            withComposer(composer) { GitStatusBadge(status) }
    }
}
