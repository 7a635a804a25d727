// The rest of DiffTabNavigation, moved aside so that its kind 0 (the file viewer's Changes: the file's workspace on its
// Diff tab, which HostRouteEffect hands UiHelpers.FileViewerScreen) is in the build: no file of the first commit creates
// its kinds 1 to 4, and they need names the first commit lacks (see build/out-of-build.txt).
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
