/*
 * Routes one navigation input into the navigator and three shared states, with the kind byte
 * choosing how the argument is read. Kinds 0 and 2 treat it as a deep link and pass it on
 * unchanged. Kinds 1 and 3 build a workspace route from its host and workspace ids, with kind 1
 * also giving a pane id, and navigate with the final flag false. Any other kind takes a ready
 * route, pops the navigator to its root, then navigates with the flag true.
 */
package unnamed;

import com.privinix.mobile.protocol.DeepLink;
import com.privinix.mobile.ui.nav.WorkspaceRoute;

public final class DeepLinkHandler implements Function1 {
    public final byte kind;
    public final Navigator navigator;
    public final MutableState onOpen;
    public final MutableState onClose;
    public final MutableState onSelect;

    public DeepLinkHandler(Navigator navigator, MutableState onOpen, MutableState onClose, MutableState onSelect, byte b) {
        this.kind = b;
        this.navigator = navigator;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        byte b = this.kind;
        MutableState selectState = this.onSelect;
        MutableState closeState = this.onClose;
        MutableState openState = this.onOpen;
        Navigator navigator = this.navigator;
        switch (b) {
            case 0:
                DeepLink deepLink = (DeepLink) obj;
                AppNavKt.handleDeepLink(navigator, openState, closeState, selectState, deepLink);
                break;
            case 1:
                WorkspaceArgs workspaceArgs = (WorkspaceArgs) obj;
                // Kind 1 supplies the pane id; case 3 below passes null in that position and a
                // different trailing number.
                AppNavKt.accentTint(navigator, openState, closeState, selectState, new WorkspaceRoute(workspaceArgs.hostId, workspaceArgs.workspaceId, workspaceArgs.paneId, null, null, null, null, false, 248, null), false);
                break;
            case 2:
                DeepLink link = (DeepLink) obj;
                AppNavKt.handleDeepLink(navigator, openState, closeState, selectState, link);
                break;
            case 3:
                WorkspaceSelection workspaceSelection = (WorkspaceSelection) obj;
                AppNavKt.accentTint(navigator, openState, closeState, selectState, new WorkspaceRoute(workspaceSelection.hostId, workspaceSelection.workspaceId, null, null, null, null, null, false, 252, null), false);
                break;
            default:
                WorkspaceRoute workspaceRoute = (WorkspaceRoute) obj;
                // Clearing back to the root first is what sets this branch apart, since the other
                // branches navigate from the current back stack.
                navigator.popToRoot();
                AppNavKt.accentTint(navigator, openState, closeState, selectState, workspaceRoute, true);
                break;
        }
        return unit;
    }
}
