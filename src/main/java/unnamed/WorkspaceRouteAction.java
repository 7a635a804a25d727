/*
 * Navigation callback with two forms, chosen by constructor. The first form holds a RouteNavigator
 * and three MutableState values. Through its two-argument invoke it turns a server id and a
 * workspace id into a WorkspaceRoute opened by AppNavigation.openWorkspace, with kind selecting
 * the variant. The second form holds a Navigator and the current WorkspaceRoute. Through its
 * one-argument invoke it navigates to a file or to another workspace on the same host.
 */
package unnamed;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

import com.privinix.mobile.protocol.WorkspaceTab;
import com.privinix.mobile.ui.nav.FileRoute;
import com.privinix.mobile.ui.nav.WorkspaceRoute;

public final class WorkspaceRouteAction implements BinaryFunction, Callback {
    /**
     * Selects the branch in both invoke methods. The switch handles 0 to 3, and every other value
     * shares the default path.
     */
    public final byte kind;
    public final RouteNavigator controller;
    public final MutableState sessionState;
    public final MutableState tabState;
    public final MutableState errorState;

    public WorkspaceRouteAction(RouteNavigator navigator, MutableState sessionState, MutableState tabState, MutableState errorState, byte kind) {
        this.kind = kind;
        this.controller = navigator;
        this.sessionState = sessionState;
        this.tabState = tabState;
        this.errorState = errorState;
        // Each form leaves the other form's fields null, so only the matching invoke may be
        // called. This form needs controller and the three states.
        this.navigator = null;
        this.route = null;
    }

    /** The Workspace route's form (NavRouteContent kind 2): the workspace screen's ways out over its [route]. */
    public final Navigator navigator;
    public final WorkspaceRoute route;

    /**
     * Route form. The one-argument invoke reads navigator and route, and both are set only here.
     */
    public WorkspaceRouteAction(Navigator navigator, WorkspaceRoute route, byte kind) {
        this.kind = kind;
        this.controller = null;
        this.sessionState = null;
        this.tabState = null;
        this.errorState = null;
        this.navigator = navigator;
        this.route = route;
    }

    /** The Workspace route's form: 1 opens a file of its workspace by its path, 2 another workspace of its host by its id. */
    @Override
    public final Object invoke(Object arg) {
        String value = (String) arg;
        // Every kind other than 1 takes the workspace branch, not only 2. value is a path for kind
        // 1 and a workspace id otherwise, and the host id always comes from the current route.
        if (this.kind == 1) {
            this.navigator.navigate(new FileRoute(this.route.getHostId(), this.route.getWorkspaceId(), value));
        } else {
            // The new route keeps only the host id; its other optional parts are null and its flag
            // is false.
            this.navigator.navigate(new WorkspaceRoute(this.route.getHostId(), value, null, null, null, null, null, false));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            // Kinds 0 and 2 and the default build the same plain route and open it with the same
            // arguments.
            case 0: {
                String serverId = (String) obj;
                String workspaceId = (String) obj2;
                // These getClass calls throw NullPointerException on a null id before any
                // navigation happens.
                serverId.getClass();
                workspaceId.getClass();
                WorkspaceRoute route = new WorkspaceRoute(serverId, workspaceId, null, null, null, null, null, false);
                AppNavigation.openWorkspace(this.controller, this.sessionState, this.tabState, this.errorState, route, false);
                return unit;
            }
            case 1: {
                String serverId = (String) obj;
                String workspaceId = (String) obj2;
                serverId.getClass();
                workspaceId.getClass();
                MutableState session = this.sessionState;
                // Unboxing throws NullPointerException if the session state holds null, so it must
                // hold a Boolean.
                boolean booleanValue = (Boolean) session.getValue();
                RouteNavigator navigator = this.controller;
                if (booleanValue) {
                    // When the flag is true, the navigator's back stack is cleared first, and then
                    // the workspace is opened.
                    navigator.clearBackStack();
                    WorkspaceRoute route = new WorkspaceRoute(serverId, workspaceId, null, null, null, null, null, false);
                    AppNavigation.openWorkspace(navigator, this.tabState, session, this.errorState, route, false);
                } else {
                    WorkspaceRoute route = new WorkspaceRoute(serverId, workspaceId, null, null, null, null, null, false);
                    // When the flag is false, it navigates to a Confirmation built from the byte
                    // 27, carrying the route, instead of opening the workspace.
                    navigator.navigate(new Confirmation((byte) 27), route);
                }
                return unit;
            }
            case 2: {
                String serverId = (String) obj;
                String workspaceId = (String) obj2;
                serverId.getClass();
                workspaceId.getClass();
                WorkspaceRoute route = new WorkspaceRoute(serverId, workspaceId, null, null, null, null, null, false);
                AppNavigation.openWorkspace(this.controller, this.sessionState, this.tabState, this.errorState, route, false);
                return unit;
            }
            case 3: {
                String serverId = (String) obj;
                String workspaceId = (String) obj2;
                serverId.getClass();
                workspaceId.getClass();
                // Kind 3 passes the Terminal tab's wire value as the route's fourth argument.
                WorkspaceRoute route = new WorkspaceRoute(serverId, workspaceId, null, WorkspaceTab.Terminal.getWire(), null, null,
                        null, false);
                AppNavigation.openWorkspace(this.controller, this.sessionState, this.tabState, this.errorState, route, false);
                return unit;
            }
            default: {
                String serverId = (String) obj;
                String workspaceId = (String) obj2;
                serverId.getClass();
                workspaceId.getClass();
                WorkspaceRoute route = new WorkspaceRoute(serverId, workspaceId, null, null, null, null, null, false);
                AppNavigation.openWorkspace(this.controller, this.sessionState, this.tabState, this.errorState, route, false);
                return unit;
            }
        }
    }
}
