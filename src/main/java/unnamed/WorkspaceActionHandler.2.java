// The rest of WorkspaceActionHandler, moved aside so that its kind 4 (the agent the screen first resolves) and its
// default kind (the shown workspace made the primary one while the workspace screen is shown) are in the build:
// kinds 0 to 3 and 5 need WorkspaceViewModel members the build's model lacks (textEvents, tabEvents,
// resolvedAgentState, resendLastInput) and DeviceUtils.resolveId, MessageCallback and SwitchLambda's kind 19.
package unnamed;

import com.privinix.mobile.protocol.WorkspaceTab;

/**
 * Each kind expects its own input type, so a wrong pairing throws ClassCastException. Kinds 1 and
 * 2 behave identically.
 */
public final class WorkspaceActionHandler
implements Callback {
    public final byte kind;
    public final WorkspaceViewModel viewModel;

    public WorkspaceActionHandler(WorkspaceViewModel workspaceViewModel, byte kind) {
        this.kind = kind;
        this.viewModel = workspaceViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        WorkspaceViewModel workspaceViewModel = this.viewModel;
        switch (kind) {
            case 0: {
                String visible = (String) object;
                WorkspaceViewModel.resendLastInput(workspaceViewModel, visible, 2);
                return unit;
            }
            case 1: {
                String resolved = (String) object;
                workspaceViewModel.textEvents.emit(resolved);
                return unit;
            }
            case 2: {
                String resolved = (String) object;
                workspaceViewModel.textEvents.emit(resolved);
                return unit;
            }
            case 3: {
                LineAsk lineCommentRequest = (LineAsk) object;
                String path = lineCommentRequest.path;
                int start = lineCommentRequest.start;
                int end = lineCommentRequest.end;
                // formats the line reference as `path:start` or `path:start-end`
                String reference = "`" + path + ":" + start + (end != start ? BuilderHelpers.concatInt("-", end) : "") + "` ";
                // For path a.kt with lines 3 to 7, this gives "`a.kt:3-7` ". A single line gives
                // "`a.kt:3` ". The trailing space is part of the value.
                SwitchLambda action = new SwitchLambda(workspaceViewModel, reference, (byte) 19);
                String agent = (String) ((MutableStateFlow) workspaceViewModel.resolvedAgentState.flow).getValue();
                // With no resolved agent yet, nothing is sent and the tab stays where it is.
                if (agent != null) {
                    action.invoke(DeviceUtils.resolveId(workspaceViewModel.hostId, agent));
                    workspaceViewModel.tabEvents.emit(WorkspaceTab.Agent);
                }
                return unit;
            }
            case 5: {
                String modelId = (String) object;
                // A model id of m1 sends the text "/model m1" with no attachments.
                String text = "/model ".concat(modelId);
                MessageCallback onComplete = new MessageCallback((byte) 8);
                workspaceViewModel.sendMessage(text, EmptyList.INSTANCE, false, onComplete);
                return unit;
            }
        }
    }
}
