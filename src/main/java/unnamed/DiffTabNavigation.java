/*
 * A no-argument callback that opens the Diff tab for the workspace of a file route, reusing the
 * current screen when it can. Only kind 0 does work; any other kind returns Unit at once. The six
 * untyped slots must hold, in order, the navigator, the file route and four MutableState values,
 * and they are cast on each call. It first tries the current back-stack entry, then the shown
 * workspace state, and only when neither matches the file's host and workspace does it navigate to
 * a new workspace route.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;

import android.content.Context;

import com.privinix.mobile.protocol.WorkspaceTab;
import com.privinix.mobile.ui.nav.FileRoute;
import com.privinix.mobile.ui.nav.WorkspaceRoute;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class DiffTabNavigation implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public DiffTabNavigation(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    Navigator navigator = (Navigator) first;
                    FileRoute fileRoute = (FileRoute) second;
                    MutableState routeState = (MutableState) third;
                    MutableState tabState = (MutableState) fourth;
                    MutableState firstNavState = (MutableState) fifth;
                    MutableState secondNavState = (MutableState) sixth;
                    // The current entry's route is decoded as a WorkspaceRoute only when its owner
                    // has that route type; otherwise workspaceRoute stays null.
                    ListItem currentEntry = navigator.currentEntry();
                    WorkspaceRoute workspaceRoute;
                    if (currentEntry != null) {
                        int rootId = Callbacks.ROOT_ID;
                        ListItem matchingEntry;
                        if (ComposerSetters.hasRoute(currentEntry.owner, TypeRefs.of(WorkspaceRoute.class))) {
                            matchingEntry = currentEntry;
                        } else {
                            matchingEntry = null;
                        }
                        if (matchingEntry != null) {
                            workspaceRoute = (WorkspaceRoute) RouteDecoder.toRoute(matchingEntry, TypeRefs.of(WorkspaceRoute.class));
                        } else {
                            workspaceRoute = null;
                        }
                    } else {
                        workspaceRoute = null;
                    }
                    WorkspaceRoute shownRoute = (WorkspaceRoute) routeState.getValue();
                    // Case one: the current entry already shows the file's host and workspace, so
                    // the Diff tab wire value is written to that entry's analytics state under the
                    // requested_tab key and the file screen is closed.
                    if (currentEntry != null && Intrinsics.areEqual(workspaceRoute != null ? workspaceRoute.getHostId() : null, fileRoute.getHostId())
                            && Intrinsics.areEqual(workspaceRoute.getWorkspaceId(), fileRoute.getWorkspaceId())) {
                        ((AnalyticsLogger) currentEntry.analyticsState.getValue()).log("requested_tab", WorkspaceTab.Diff.getWire());
                        navigator.close();
                    } else if (AppNavKt.isTopLevelRoute(currentEntry != null ? currentEntry.owner : null)
                            && Intrinsics.areEqual(shownRoute != null ? shownRoute.getHostId() : null, fileRoute.getHostId())
                            && Intrinsics.areEqual(shownRoute.getWorkspaceId(), fileRoute.getWorkspaceId())) {
                        // Case two: a top-level route is current and routeState shows the same
                        // host and workspace, so only the tab state switches to Diff before
                        // closing.
                        tabState.setValue(WorkspaceTab.Diff.getWire());
                        navigator.close();
                    } else {
                        // Case three: a fresh WorkspaceRoute for the file's host and workspace,
                        // with Diff as its tab, is handed over together with the navigator and
                        // three of the states.
                        AppNavKt.accentTint(navigator, firstNavState, secondNavState, tabState,
                                new WorkspaceRoute(fileRoute.getHostId(), fileRoute.getWorkspaceId(), null,
                                WorkspaceTab.Diff.getWire(), null, null, null, false, 244, null), false);
                    }
                    return unit;
                }
        }
        return Unit.INSTANCE;
    }
}
