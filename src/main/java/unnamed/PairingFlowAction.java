/*
 * Zero-argument callback that starts pairing from a pairing URI and passes every captured context
 * value to PairingHelper.pairWithUri. Kind 1 takes the captured value as a pairing URI and does
 * nothing when it is null. Every other kind takes it as a pairing step and unwraps its URI. The
 * untyped fields let one class serve both kinds, and each is cast back in invoke.
 */
package unnamed;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.privinix.mobile.protocol.Line;
import com.privinix.mobile.protocol.PairingUri;

import java.util.List;

public final class PairingFlowAction implements Function0 {
    public final byte kind;
    /**
     * Holds the pairing URI for kind 1, or the pairing step for other kinds.
     */
    public final Object line;
    public final Object session;
    public final Object target;
    public final Object lines;
    /**
     * Holds the coroutine scope, and status holds the haptic feedback.
     */
    public final Object theme;
    public final Object status;
    public final MutableState dialogState;
    public final MutableState busy;
    /**
     * navigator and onDone hold the two state cells passed last to the helper.
     */
    public final Object navigator;
    public final Object onDone;
    public final MutableState error;

    public PairingFlowAction(Object obj, Context context, ManagedActivityResultLauncher gate, MutableState dialogState, AppGraph graph, CoroutineScope provider, MutableState busy, MutableState error, HapticFeedback closeAction, MutableState navigator, MutableState onDone, byte b) {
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
        Unit unit = UnitValue.INSTANCE;
        Object obj = this.onDone;
        Object obj8 = this.navigator;
        Object obj2 = this.status;
        Object obj3 = this.theme;
        Object obj4 = this.lines;
        Object obj5 = this.target;
        Object obj6 = this.session;
        Object obj7 = this.line;
        switch (b) {
            case 1:
                PairingUri pairingUri = (PairingUri) obj7;
                Context ctx = (Context) obj6;
                ManagedActivityResultLauncher gate = (ManagedActivityResultLauncher) obj5;
                AppGraph graph = (AppGraph) obj4;
                CoroutineScope provider = (CoroutineScope) obj3;
                HapticFeedback closeAction = (HapticFeedback) obj2;
                MutableState navigatorCell = (MutableState) obj8;
                MutableState doneCell = (MutableState) obj;
                // A null URI makes the action a no-op, so no dialog, busy or error state is
                // touched.
                if (pairingUri != null) {
                    PairingHelper.pairWithUri(ctx, gate, this.dialogState, graph, provider, this.busy, this.error, closeAction, navigatorCell, doneCell, pairingUri);
                }
                return unit;
            default:
                PairingStep step = (PairingStep) obj7;
                Context ctx2 = (Context) obj6;
                ManagedActivityResultLauncher gate2 = (ManagedActivityResultLauncher) obj5;
                AppGraph graph2 = (AppGraph) obj4;
                CoroutineScope provider2 = (CoroutineScope) obj3;
                HapticFeedback closeAction2 = (HapticFeedback) obj2;
                MutableState navigatorCell2 = (MutableState) obj8;
                MutableState doneCell2 = (MutableState) obj;
                // Kind 2 assumes the step is a StepUri; any other step type throws
                // ClassCastException.
                PairingUri pairingUri2 = ((StepUri) step).uri;
                // Arguments go to the helper in the same order as kind 1, and only the URI's
                // source differs.
                PairingHelper.pairWithUri(ctx2, gate2, this.dialogState, graph2, provider2, this.busy, this.error, closeAction2, navigatorCell2, doneCell2, pairingUri2);
                return unit;
        }
    }
}
