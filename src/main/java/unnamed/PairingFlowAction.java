package unnamed;

import android.content.Context;

import com.privinix.mobile.protocol.Line;
import com.privinix.mobile.protocol.PairingUri;

import java.util.List;

/**
 * A no-argument action with three forms picked by kind. Kind 0 launches a line; kinds 1 and 2
 * start pairing. The meaning of each generic field depends on kind.
 */
public final class PairingFlowAction implements ValueSource {
    public final byte kind;
    public final Object line;
    public final Object session;
    public final Object target;
    public final Object lines;
    public final Object theme;
    public final Object status;
    public final StateCell dialogState;
    public final StateCell busy;
    public final Object navigator;
    public final Object onDone;
    public final StateCell error;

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

    /**
     * Kind comes from the caller; the same field slots hold the pairing collaborators.
     */
    public PairingFlowAction(Object obj, Context context, PermissionGate gate, StateCell dialogState, AppGraph graph, StateProvider provider, StateCell busy, StateCell error, CloseAction closeAction, StateCell navigator, StateCell onDone, byte b) {
        this.kind = b;
        this.line = obj;
        this.session = context;
        this.target = gate;
        this.dialogState = dialogState;
        this.lines = graph;
        this.theme = provider;
        this.busy = busy;
        this.error = error;
        this.status = closeAction;
        this.navigator = navigator;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object obj = this.onDone;
        Object obj8 = this.navigator;
        Object obj2 = this.status;
        Object obj3 = this.theme;
        Object obj4 = this.lines;
        Object obj5 = this.target;
        Object obj6 = this.session;
        Object obj7 = this.line;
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
            case 1:
                PairingUri pairingUri = (PairingUri) obj7;
                Context ctx = (Context) obj6;
                PermissionGate gate = (PermissionGate) obj5;
                AppGraph graph = (AppGraph) obj4;
                StateProvider provider = (StateProvider) obj3;
                CloseAction closeAction = (CloseAction) obj2;
                StateCell navigatorCell = (StateCell) obj8;
                StateCell doneCell = (StateCell) obj;
                // A null pairing URI does nothing.
                if (pairingUri != null) {
                    PairingHelper.startPairing(ctx, gate, this.dialogState, graph, provider, this.busy, this.error, closeAction, navigatorCell, doneCell, pairingUri);
                }
                return unit;
            default:
                Step step = (Step) obj7;
                Context ctx2 = (Context) obj6;
                PermissionGate gate2 = (PermissionGate) obj5;
                AppGraph graph2 = (AppGraph) obj4;
                StateProvider provider2 = (StateProvider) obj3;
                CloseAction closeAction2 = (CloseAction) obj2;
                StateCell navigatorCell2 = (StateCell) obj8;
                StateCell doneCell2 = (StateCell) obj;
                // Kind 2 assumes the step is a PairingWrapper; any other step type throws
                // ClassCastException.
                PairingUri pairingUri2 = ((PairingWrapper) step).uri;
                PairingHelper.startPairing(ctx2, gate2, this.dialogState, graph2, provider2, this.busy, this.error, closeAction2, navigatorCell2, doneCell2, pairingUri2);
                return unit;
        }
    }
}
