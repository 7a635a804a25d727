@file:JvmName("TopBarHostKt")

package unnamed

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * The workspace screen's snackbar host (TopBarHostKt.host, which WorkspaceContent calls and the first commit lacks):
 * material3's SnackbarHost over the screen's SnackbarHostState, each snackbar drawn by [content] (ComposeContentLambda3
 * kind 7).
 */
@Suppress("UNUSED_PARAMETER")
fun host(state: SnackbarHostState, modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) =
    withComposer(composer) {
        SnackbarHost(state, modifier) { data: SnackbarData -> content.invoke(data, currentComposer, 0) }
    }
