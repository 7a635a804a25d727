// The rest of CaseDispatcher, moved aside so that its kind 9 (the Spaces screen's list: its title, its workspaces with
// agents and without) is in the build: its other kinds need names the first commit lacks (see build/out-of-build.txt).
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.privinix.mobile.MainActivity;
import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.PrivinixState;
import com.privinix.mobile.protocol.HostLink;
import com.privinix.mobile.protocol.LineRun;
import com.privinix.mobile.protocol.Question;
import com.privinix.mobile.protocol.StationRun;
import com.privinix.mobile.protocol.Workspace;

import java.util.ArrayList;
import java.util.List;

/**
 * One callback class serving eleven unrelated handlers; id picks the branch and arg0 to arg4 hold
 * the captured values, whose types differ per branch and are cast unchecked, so a mismatch throws
 * ClassCastException only when invoked.
 */
public final class CaseDispatcher implements Function1 {
    public final byte id;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public CaseDispatcher(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.id = b;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
        this.arg4 = obj5;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            // Copies the field value, IME options, action and callback into the input state; left,
            // right and spec fall back to null when the bridge has no state collector.
            case 0:
                InputState inputState = (InputState) obj;
                Object obj51 = this.arg0;
                TextFieldValue textFieldValue = (TextFieldValue) obj51;
                Object obj52 = this.arg1;
                TextInputBridge textInputBridge = (TextInputBridgeNode) obj52;
                Object obj53 = this.arg2;
                ImeOptions imeOptions = (ImeOptions) obj53;
                Object obj54 = this.arg3;
                ActionHandler actionHandler = (ActionHandler) obj54;
                Object obj55 = this.arg4;
                Function1 callback = (Function1) obj55;
                StateCollector stateCollector = textInputBridge.stateCollector;
                inputState.text = textFieldValue;
                inputState.options = imeOptions;
                inputState.action = actionHandler;
                inputState.callback = callback;
                inputState.left = stateCollector != null ? stateCollector.leftValue : null;
                inputState.right = stateCollector != null ? stateCollector.rightValue : null;
                inputState.spec = stateCollector != null ? (LayoutSpec2) ComposeRuntime.currentValueOf(stateCollector, DensityLocals.localSpec) : null;
                return unit;
            case 1:
                DrawScope drawScope = (DrawScope) obj;
                Object obj3 = this.arg0;
                Popup popup = (Popup) obj3;
                Object obj4 = this.arg1;
                Function0 function0 = (Function0) obj4;
                Object obj5 = this.arg2;
                Placement placement = (Placement) obj5;
                Object obj6 = this.arg3;
                String str = (String) obj6;
                Object obj7 = this.arg4;
                LayoutDirection layoutDirection = (LayoutDirection) obj7;
                // The popup must be attached to its parent before show is called; the returned
                // handle with tag 1 is what later detaches it.
                popup.parent.addView(popup, popup.params);
                popup.show(function0, placement, str, layoutDirection);
                return new Handle(popup, (byte) 1);
            case 2:
                ContentSpec2 contentSpec2 = (ContentSpec2) obj;
                Object obj8 = this.arg0;
                LoadController loadController = (LoadController) obj8;
                Object obj9 = this.arg1;
                StartCache startCache = (StartCache) obj9;
                Object obj10 = this.arg2;
                Function0 function02 = (Function0) obj10;
                Object obj11 = this.arg3;
                ActionSet actionSet = (ActionSet) obj11;
                Object obj12 = this.arg4;
                EventSink eventSink = (EventSink) obj12;
                // getClass here and in later branches is a null check that fails fast with
                // NullPointerException on a null argument.
                contentSpec2.getClass();
                loadController.load(contentSpec2, startCache, new LoadRequest(function02, actionSet, eventSink, null));
                return unit;
            case 3:
                String str2 = (String) obj;
                Object obj13 = this.arg0;
                StationRun stationRun = (StationRun) obj13;
                Object obj14 = this.arg1;
                HostRef hostRef = (HostRef) obj14;
                Object obj15 = this.arg2;
                LineRun lineRun = (LineRun) obj15;
                Object obj16 = this.arg3;
                MutableState mutableState = (MutableState) obj16;
                Object obj17 = this.arg4;
                LoadController loadController2 = (LoadController) obj17;
                str2.getClass();
                // Without a station run or agent id nothing is launched; execution stays null when
                // the host, workspace or matching agent is missing, and the task is still
                // launched.
                String agentId = stationRun != null ? stationRun.getAgentId() : null;
                if (agentId != null) {
                    Object execution = null;
                    PrivinixState privinixState = hostRef != null ? hostRef.privinixContent : null;
                    Workspace workspace = privinixState != null ? privinixState.workspace(lineRun.getWorkspaceId()) : null;
                    Iterable<Agent> agents = workspace != null ? workspace.getAgents() : null;
                    if (agents != null) {
                        Agent found = null;
                        // Takes the first agent whose id equals agentId; duplicates after it are
                        // ignored.
                        for (Agent candidate : agents) {
                            if (ObjectUtils.areEqual(candidate.getId(), agentId)) {
                                found = candidate;
                                break;
                            }
                        }
                        if (found != null) {
                            execution = found.getExecution();
                        }
                    }
                    loadController2.launch(loadController2.label, new SuspendContent(agentId, str2, execution, mutableState, null, (byte) 2));
                }
                return unit;
            case 4:
                String str8 = (String) obj;
                Object obj56 = this.arg0;
                LineRun lineRun2 = (LineRun) obj56;
                Object obj57 = this.arg1;
                ActionSet actionSet2 = (ActionSet) obj57;
                Object obj58 = this.arg2;
                RunConfig runConfig = (RunConfig) obj58;
                Object obj59 = this.arg3;
                MutableState mutableState3 = (MutableState) obj59;
                Object obj60 = this.arg4;
                LoadController loadController3 = (LoadController) obj60;
                str8.getClass();
                loadController3.launch(loadController3.label, new RunLaunchTask(lineRun2, str8, actionSet2, runConfig, mutableState3, null, (byte) 0));
                return unit;
            case 5:
                Object obj61 = this.arg0;
                Dismissible dismissible = (Dismissible) obj61;
                Object obj62 = this.arg1;
                ClearableState clearableState = (ClearableState) obj62;
                Object obj63 = this.arg2;
                KeyedStore keyedStore = (KeyedStore) obj63;
                Object obj64 = this.arg3;
                String key = (String) obj64;
                Object obj65 = this.arg4;
                MutableState mutableState4 = (MutableState) obj65;
                // The flag is always reset to false, even when the answer is no; only a yes
                // dismisses and clears.
                boolean booleanValue = (Boolean) obj;
                mutableState4.setValue(Boolean.FALSE);
                if (booleanValue) {
                    UiHelpers.dismiss(dismissible);
                    clearableState.clear();
                    keyedStore.cache.remove(key);
                    // Only keys that were persisted need to be removed from the preferences
                    if (keyedStore.persistedKeys.remove(key)) {
                        PrefsHolder prefsHolder = keyedStore.prefsHolder;
                        if (prefsHolder != null) {
                            SharedPreferences.Editor editor = ((SharedPreferences) prefsHolder.prefs).edit();
                            editor.remove(key);
                            editor.apply();
                        }
                    }
                }
                return unit;
            case 6:
                float floatValue = (Float) obj;
                Object obj18 = this.arg0;
                TouchTracker touchTracker = (TouchTracker) obj18;
                Object obj19 = this.arg1;
                ValueRef valueRef = (ValueRef) obj19;
                Object obj20 = this.arg2;
                FloatBox floatBox = (FloatBox) obj20;
                Object obj21 = this.arg3;
                SessionController sessionController = (SessionController) obj21;
                Object obj22 = this.arg4;
                MutableFlag mutableFlag = (MutableFlag) obj22;
                Point2 sample = TouchTracker.sample(touchTracker.pointer);
                if (sample != null) {
                    AttributeRegistry attributeRegistry = touchTracker.backoff;
                    long j = sample.time;
                    long j2 = sample.packed;
                    // x is stored in the high 32 bits, y in the low 32 bits
                    ((AxisState) attributeRegistry.values).update(Float.intBitsToFloat((int) (j2 >> 32)), j);
                    ((AxisState) attributeRegistry.yValues).update(Float.intBitsToFloat((int) (j2 & 4294967295L)), j);
                    // The sample is accumulated into the running total, and the flag is set only
                    // when the new position differs from the incoming value by a non-zero amount.
                    Point2 add = ((Point2) valueRef.value).add(sample);
                    valueRef.value = add;
                    floatBox.value = sessionController.positionOf(sessionController.offsetOf(add.packed));
                    mutableFlag.value = !ApprovalKt.isZero(floatBox.value - floatValue);
                }
                // Returns false when no pointer sample was available, leaving all state untouched.
                return Boolean.valueOf(sample != null);
            case 7:
                ListItem listItem = (ListItem) obj;
                Object obj23 = this.arg0;
                MutableFlag mutableFlag2 = (MutableFlag) obj23;
                Object obj24 = this.arg1;
                ArrayList arrayList = (ArrayList) obj24;
                Object obj25 = this.arg2;
                SerializableInt serializableInt = (SerializableInt) obj25;
                Object obj26 = this.arg3;
                Handler2 handler2 = (Handler2) obj26;
                Object obj27 = this.arg4;
                Bundle bundle = (Bundle) obj27;
                listItem.getClass();
                mutableFlag2.value = true;
                List<ListItem> emptyList = EmptyList.value;
                // On a match, the items from the saved start up to and including this item are
                // handed over and the start moves past them, so a later item never receives them
                // again; an unknown item gets an empty list and leaves the start alone. The
                // sublist is a view of arrayList, so later changes to the list affect it.
                int indexOf = arrayList.indexOf(listItem);
                if (indexOf != -1) {
                    List<ListItem> subList = arrayList.subList(serializableInt.value, indexOf + 1);
                    serializableInt.value = indexOf + 1;
                    emptyList = subList;
                }
                handler2.handle(listItem.destination, bundle, listItem, emptyList);
                return unit;
            case 8:
                Integer num = (Integer) obj;
                Object obj28 = this.arg0;
                ValueRef valueRef2 = (ValueRef) obj28;
                Object obj29 = this.arg1;
                CloseAction closeAction = (CloseAction) obj29;
                Object obj30 = this.arg2;
                CoroutineScope stateProvider2 = (CoroutineScope) obj30;
                Object obj31 = this.arg3;
                HostLink hostLink = (HostLink) obj31;
                Object obj32 = this.arg4;
                Question question = (Question) obj32;
                int intValue = num.intValue();
                Object obj33 = valueRef2.value;
                // The stage state must be set before a reply is chosen; fail("q") throws, so throw
                // null is never reached.
                if (obj33 == null) {
                    ObjectUtils.fail("q");
                    throw null;
                }
                ((StageState) obj33).index.setValue(num);
                Object obj34 = valueRef2.value;
                if (obj34 == null) {
                    ObjectUtils.fail("q");
                    throw null;
                }
                ((StageState) obj34).selected.setValue(null);
                ((IntSetter) closeAction).set(16);
                Coroutines.launch(stateProvider2, null, null, new SendReplyCoroutine(valueRef2, hostLink, question, intValue, null), 3);
                return unit;
            case 10:
                DrawScope drawScope2 = (DrawScope) obj;
                Object obj41 = this.arg0;
                StoreSource storeSource = (StoreSource) obj41;
                Object obj42 = this.arg1;
                Context context = (Context) obj42;
                Object obj43 = this.arg2;
                CoroutineScope stateProvider22 = (CoroutineScope) obj43;
                Object obj44 = this.arg3;
                MutableState mutableState2 = (MutableState) obj44;
                Object obj45 = this.arg4;
                ItemHandler itemHandler = (ItemHandler) obj45;
                drawScope2.getClass();
                TerminalSession terminalSession = storeSource.handle;
                terminalSession.getClass();
                // All three handlers are set on the session before its handle is returned, so no
                // output or exit event arrives without a listener.
                terminalSession.callback = new DeferredAction2(context, stateProvider22, mutableState2, itemHandler, (byte) 18);
                terminalSession.outputHandler = new TerminalListener(drawScope2, context, (byte) 2);
                terminalSession.exitHandler = new TerminalListener(context, (byte) 3);
                return new Handle(terminalSession, (byte) 9);
            default:
                Bool bool = (Bool) obj;
                Object obj46 = this.arg0;
                ApiClient apiClient = (ApiClient) obj46;
                Object obj47 = this.arg1;
                MainActivity mainActivity = (MainActivity) obj47;
                Object obj48 = this.arg2;
                Function3 triFunction = (Function3) obj48;
                Object obj49 = this.arg3;
                String str5 = (String) obj49;
                Object obj50 = this.arg4;
                String str6 = (String) obj50;
                bool.getClass();
                // High-risk mode asks for biometric confirmation first; the prompt text uses the
                // command, else the first approval file, else the title.
                if (apiClient.settings.current().highRisk) {
                    String str7 = bool.command;
                    if (str7 == null) {
                        str7 = (String) CollectionUtils.firstOrNull(bool.approval.getFiles());
                        if (str7 == null) {
                            str7 = bool.title;
                        }
                    }
                    mainActivity.requestBiometricAuth("Allow high-risk action?", str7, new UiCallbackLambda(triFunction, bool, str5, str6, (byte) 12));
                } else {
                    triFunction.invoke(bool, str5, str6);
                }
                return unit;
        }
    }
}
