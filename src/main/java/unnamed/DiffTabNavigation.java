package unnamed;

import android.content.Context;

import com.privinix.mobile.protocol.WorkspaceTab;
import com.privinix.mobile.ui.nav.FileRoute;
import com.privinix.mobile.ui.nav.WorkspaceRoute;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * One Function0 whose action is chosen by kind. The six slots hold different values for each kind,
 * and invoke casts them back by position.
 */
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

    /**
     * This constructor fixes kind 4. Note the slot order: second holds items, third holds
     * busyState and fourth holds resultState. The default branch of invoke reads them back in that
     * order.
     */
    public DiffTabNavigation(CoroutineScope scope, MutableState busyState, ArrayList items, DataSource dataSource, MutableState resultState, IntState counter) {
        this.kind = 4;
        this.first = scope;
        this.third = busyState;
        this.second = items;
        this.fifth = dataSource;
        this.fourth = resultState;
        this.sixth = counter;
    }

    /**
     * This constructor fixes kind 3. The second slot holds indexState, not firstTextState, to
     * match the casts in case 3.
     */
    public DiffTabNavigation(SpeechController speechController, MutableState firstTextState, MutableState secondTextState, IntState indexState, MutableState itemsState, MutableState selectionState) {
        this.kind = 3;
        this.first = speechController;
        this.third = firstTextState;
        this.fourth = secondTextState;
        this.second = indexState;
        this.fifth = itemsState;
        this.sixth = selectionState;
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
                    // The current entry counts as a workspace only if its owner has a
                    // WorkspaceRoute. Otherwise workspaceRoute stays null.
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
                    // If the screen on top is already this file's host and workspace, log the Diff
                    // tab request on that entry and close.
                    if (currentEntry != null && Intrinsics.areEqual(workspaceRoute != null ? workspaceRoute.getHostId() : null, fileRoute.getHostId())
                            && Intrinsics.areEqual(workspaceRoute.getWorkspaceId(), fileRoute.getWorkspaceId())) {
                        ((AnalyticsLogger) currentEntry.analyticsState.getValue()).log("requested_tab", WorkspaceTab.Diff.getWire());
                        navigator.close();
                    } else if (AppNavKt.isTopLevelRoute(currentEntry != null ? currentEntry.owner : null)
                            && Intrinsics.areEqual(shownRoute != null ? shownRoute.getHostId() : null, fileRoute.getHostId())
                            && Intrinsics.areEqual(shownRoute.getWorkspaceId(), fileRoute.getWorkspaceId())) {
                        tabState.setValue(WorkspaceTab.Diff.getWire());
                        navigator.close();
                    } else {
                        // Otherwise open a new WorkspaceRoute for this host and workspace,
                        // starting on the Diff tab.
                        AppNavKt.accentTint(navigator, firstNavState, secondNavState, tabState,
                                new WorkspaceRoute(fileRoute.getHostId(), fileRoute.getWorkspaceId(), null,
                                WorkspaceTab.Diff.getWire(), null, null, null, false, 244, null), false);
                    }
                    return unit;
                }
            case 1:
                {
                    LaunchRun launchRun = (LaunchRun) first;
                    Context context = (Context) second;
                    ArrayList arrayList = (ArrayList) third;
                    IntState intState = (IntState) fourth;
                    ResultSink resultSink = (ResultSink) fifth;
                    Function0 function0 = (Function0) sixth;
                    LaunchPlan plan = launchRun.plan;
                    // The counter only goes up after launch returns, so a launch that throws
                    // leaves it and the notification untouched.
                    LaunchHelper.createLauncher(context, arrayList, plan.options).launch(plan.target);
                    intState.setValue(intState.getValue() + 1);
                    LaunchHelper.notifyLaunched(resultSink, function0);
                    return unit;
                }
            case 2:
                return ((Resolver) first).resolve((Request) second, (ArrayList) third, (LinkedHashMap) fourth, (List) fifth, (ArrayList) sixth);
            case 3:
                {
                    SpeechController speechController = (SpeechController) first;
                    MutableState firstTextState = (MutableState) third;
                    MutableState secondTextState = (MutableState) fourth;
                    IntState indexState = (IntState) second;
                    MutableState itemsState = (MutableState) fifth;
                    MutableState selectionState = (MutableState) sixth;
                    // Reset the speech controller, then clear every piece of state: empty texts,
                    // index 0, an empty list and no selection.
                    speechController.reset();
                    firstTextState.setValue("");
                    secondTextState.setValue("");
                    indexState.setValue(0);
                    itemsState.setValue(EmptyList.INSTANCE);
                    selectionState.setValue(null);
                    return unit;
                }
            default:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    MutableState busyState = (MutableState) third;
                    ArrayList items = (ArrayList) second;
                    DataSource dataSource = (DataSource) fifth;
                    MutableState resultState = (MutableState) fourth;
                    IntState counter = (IntState) sixth;
                    // Busy is set to true before the job is launched, so it is already true when
                    // the job starts. busyState is also handed to the job.
                    busyState.setValue(Boolean.TRUE);
                    Events.launch(scope, null, null, new BackgroundJob(items, dataSource, resultState, busyState, counter, null), 3);
                    return unit;
                }
        }
    }
}
