@file:JvmName("ProtocolUiKt")
@file:JvmMultifileClass

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row

/**
 * Glance's Row, as the agents widget's Java calls it (StatusSummaryUi.showMessage, TimeHeaderContent): its content
 * gets the row's scope as a Container, and [verticalAlignment] is the int the callers pass (0 top, 1 the centre,
 * 2 bottom; it has no default, so the callers' defaults bits leave it as given).
 */
@Composable
fun ThemedContainer(modifier: GlanceModifier = GlanceModifier, verticalAlignment: Int, content: Function3<*, *, *, *>) =
    Row(
        modifier,
        verticalAlignment = when (verticalAlignment) {
            1 -> Alignment.Vertical.CenterVertically
            2 -> Alignment.Vertical.Bottom
            else -> Alignment.Vertical.Top
        },
    ) {
        val scope = Container(this)
        @Suppress("UNCHECKED_CAST")
        if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(scope, currentComposer, 0)
        else (content as (Container, Composer, Int) -> Unit)(scope, currentComposer, 0)
    }
