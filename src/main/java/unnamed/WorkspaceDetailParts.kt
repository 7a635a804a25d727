// The workspace picked beside the crew list (AppNav's list-detail pane), as WorkspaceContentLambda kind 1 draws it:
// the screen's small callbacks under the names and kinds it creates.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.MutableState
import com.privinix.mobile.ui.nav.WorkspaceRoute

/**
 * The detail pane's clear of one of AppNav's states: kind 8 the pane's requested tab once the workspace screen took it,
 * kind 9 the workspace picked beside the crew (the detail form's back and close leave the pane empty).
 */
class ClickAction(@JvmField val state: Any?, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        (state as MutableState<Any?>).value = null
        return Unit
    }
}

/** Kind 0: a file of the detail pane's workspace opens its viewer, by its path, as the Workspace route's does. */
class SelectLambda(@JvmField val navigator: Any?, @JvmField val route: Any?, @JvmField val kind: Byte) : Callback {
    override fun invoke(path: Any?): Any? = WorkspaceRouteAction(navigator as Navigator, route as WorkspaceRoute, 1.toByte()).invoke(path)
}

/** Kind 2: the detail pane's workspace settings, as the Workspace route opens them. */
class BackLambda(@JvmField val navigator: Any?, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = NavRouteAction(navigator as Navigator, 9.toByte()).invoke()
}

/** Kind 2: the route the detail pane's workspace hands on (its sessions) opens, as the Workspace route's does. */
class NavigateLambda(@JvmField val navigator: Any?, @JvmField val kind: Byte) : Callback {
    override fun invoke(route: Any?): Any? = NavCallbackAction(navigator as Navigator, 4.toByte()).invoke(route)
}
