package unnamed;

import com.privinix.mobile.protocol.Line;

import java.util.List;

/**
 * The rest of PairingFlowAction, out of the build: its kind 0 (start a line), which nothing
 * creates. It goes back into PairingFlowAction as the line-launch names it needs land.
 */
final class PairingFlowAction {
    /**
     * Sets kind 0; the fields are reused for line-launch state.
     */
    public PairingFlowAction(Line line, Workspace2 workspace, Callback2 callback, List lines, LoadController loader, EditorState editor, CounterHolder counter, StateCell dialogState, StateCell busy, BinaryFunction onDone, StateCell error) {
        this.kind = (byte) 0;
        this.line = line;
        this.session = workspace;
        this.target = callback;
        this.lines = lines;
        this.theme = loader;
        this.status = editor;
        this.navigator = counter;
        this.dialogState = dialogState;
        this.busy = busy;
        this.onDone = onDone;
        this.error = error;
    }

    public final Object invoke() {
        switch (b) {
            case 0:
                Line line = (Line) obj7;
                Workspace2 workspace = (Workspace2) obj6;
                Callback2 callback = (Callback2) obj5;
                List<Line> list = (List) obj4;
                LoadController loader = (LoadController) obj3;
                EditorState editor = (EditorState) obj2;
                CounterHolder counter = (CounterHolder) obj8;
                BinaryFunction action = (BinaryFunction) obj;
                // A line with no warnings launches straight away; otherwise a pending launch is
                // saved in the error cell, presumably so it can be confirmed.
                if (OverviewScreens.warnings(line).isEmpty()) {
                    OverviewScreens.startLine(workspace, callback, list, loader, editor, line, counter, this.dialogState, this.busy, action, LaunchMode.DEFAULT, line);
                } else {
                    PendingLaunch pending = new PendingLaunch(line, LaunchMode.DEFAULT);
                    this.error.setValue(pending);
                }
                return unit;
        }
    }
}
