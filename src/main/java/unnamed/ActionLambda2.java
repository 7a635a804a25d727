/*
 * Packs many small, unrelated callbacks into one Function1. The constructor stores a target object
 * and a kind byte, and invoke switches on kind to decide how to cast the target and the single
 * argument and what to do with them. Branches range from showing labels and opening workspaces to
 * reducing state snapshots, removing input entries and building serializer descriptors. Each
 * branch either performs a side effect and returns Unit, or returns a computed value such as a
 * Boolean, a String or a new state. The kind given at construction must match the runtime types of
 * target and argument, or the casts throw ClassCastException.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;

import com.privinix.mobile.MainActivity;
import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.Attention;
import com.privinix.mobile.protocol.PrivinixState;
import com.privinix.mobile.protocol.HostLinkKt;
import com.privinix.mobile.protocol.ProgramStatus;
import com.privinix.mobile.protocol.QuestionAnswer;
import com.privinix.mobile.protocol.ReducerKt;
import com.privinix.mobile.protocol.Snapshot;
import com.privinix.mobile.protocol.TemplateVariable;
import com.privinix.mobile.protocol.Workspace;

public final class ActionLambda2 implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases, and any other value falls
     * to the default, which treats target as an Attention and the argument as an Agent.
     */
    public final byte kind;
    /**
     * Captured object that the selected branch acts on; its expected type depends on kind.
     */
    public final Object target;

    public ActionLambda2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        // Stays null unless case 1 finds a primary agent or case 12 finds a match, so both of
        // those branches can pass or return null.
        Object result = null;
        Object target = this.target;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                LabelScope scope = (LabelScope) obj;
                final SaveResult saveResult = (SaveResult) target;
                scope.getClass();
                // Casts the target to Failed, so kind 0 only works when the captured SaveResult is
                // a failure. The error is spliced into the message, e.g. error "timeout" shows
                // "Couldn't save: timeout. Try again".
                ComposeHelpers.show(scope, "Couldn't save: " + ((Failed) saveResult).error + ". Try again");
                return unit;
            case 1:
                HomeItem homeItem = (HomeItem) obj;
                final WorkspaceOpener opener = (WorkspaceOpener) target;
                homeItem.getClass();
                String address = homeItem.host.link.address;
                Workspace workspace = homeItem.workspace;
                String id = workspace.getId();
                Agent primaryAgent = workspace.getPrimaryAgent();
                // The agent id handed to open stays null when the workspace has no primary agent,
                // so the opener must accept a missing agent.
                if (primaryAgent != null) {
                    result = primaryAgent.getId();
                }
                opener.open(address, id, result);
                return unit;
            case 2:
                final Snapshot snapshot = (Snapshot) target;
                final PrivinixState privinixState = (PrivinixState) obj;
                // Applies the snapshot but never moves the cursor backwards: with state cursor 12
                // and snapshot cursor 9 the result keeps 12, while a snapshot cursor of 15
                // advances it to 15.
                return privinixState.withSnapshot(snapshot, Math.max(privinixState.getCursor(), snapshot.getCursor()));
            case 3:
                return HostLinkKt.buildAnswer((QuestionAnswer) target, (HandlerRegistry) obj);
            case 4:
                KeyEventHelperInternal keyEventHelperInternal = (KeyEventHelperInternal) target;
                InputHolder inputHolder = (InputHolder) obj;
                // Closes any open input connection first and clears the field, so the holder no
                // longer refers to a closed connection.
                InputConnection connection = inputHolder.connection;
                if (connection != null) {
                    connection.closeConnection();
                    inputHolder.connection = null;
                }
                EntryList entries = keyEventHelperInternal.list;
                Object[] elements = entries.elements;
                int size = entries.size;
                // Linear search for the first entry that Equality.same matches to this holder. The
                // index becomes -1 when none matches, so an unknown holder removes nothing.
                int index = 0;
                while (true) {
                    if (index >= size) {
                        index = -1;
                        break;
                    }
                    if (Equality.same((Entry) elements[index], inputHolder)) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    entries.removeAt(index);
                }
                // onEmpty fires whenever the list is empty after this call, including when nothing
                // was removed because the list was already empty.
                if (entries.size == 0) {
                    keyEventHelperInternal.onEmpty.invoke();
                }
                return unit;
            case 5:
                // Ignores the argument and returns the controller's current state field.
                return ((CameraController) target).state;
            case 6:
                // Only a true argument resets the prompt state to false; false leaves it
                // untouched.
                if ((Boolean) obj) {
                    MutableStateFlow promptState = ((MainActivity) target).promptState;
                    promptState.update(null, Boolean.FALSE);
                }
                return unit;
            case 7:
                // The argument is used as a group index into the match list.
                return ((RegexMatchList) target).getGroup(((Integer) obj).intValue());
            case 8:
                Dialog dialog = (Dialog) target;
                dialog.show();
                // Shows the dialog first, then returns a DismissHandler of kind 7 that wraps the
                // same dialog.
                return new DismissHandler(dialog, (byte) 7);
            case 9:
                ((StateStore) target).setCurrent(null);
                return unit;
            case 10:
                NameSource nameSource = (NameSource) target;
                // True means the name is not taken yet, e.g. names containing "a" give false for
                // "a" and true for "b".
                return Boolean.valueOf(!nameSource.getNames().contains((String) obj));
            case 11:
                BaseBundle bundle = (Bundle) target;
                String key = (String) obj;
                // Same test against the bundle's keys: true means the key is absent.
                return Boolean.valueOf(!bundle.containsKey(key));
            case 12:
                ListItem listItem = (ListItem) obj;
                ProviderRegistry providerRegistry = (ProviderRegistry) target;
                listItem.getClass();
                Callbacks callbacks = listItem.key;
                if (callbacks == null) {
                    callbacks = null;
                }
                // The result stays null when the item has no key or the registry finds nothing for
                // it. When the registry returns an equal entry, the item itself is returned.
                // Otherwise the found entry is replaced in the store by its merge with the
                // refreshed item, and the result of replace is returned.
                if (callbacks != null) {
                    listItem.refresh();
                    Callbacks found = providerRegistry.find(callbacks);
                    if (found != null) {
                        if (found.equals(callbacks)) {
                            result = listItem;
                        } else {
                            result = providerRegistry.getStore().replace(found, found.merge(listItem.refresh()));
                        }
                    }
                }
                return result;
            case 13:
                StartController startController = (StartController) target;
                String name = (String) obj;
                name.getClass();
                // Records the name in the controller's mutex collection; getClass above makes a
                // null name throw first.
                startController.mutex.add(name);
                return unit;
            case 14:
                ((Dispatcher) target).dispatch((Callback3) obj);
                // Returns true once dispatch returns, whatever the dispatcher did with the
                // callback.
                return Boolean.TRUE;
            case 15:
                AppSettings appSettings = (AppSettings) obj;
                SettingsDraft settingsDraft = (SettingsDraft) target;
                appSettings.getClass();
                settingsDraft.getClass();
                // The draft's single notifyEnabled flag is passed for three consecutive copy
                // parameters, and notifyFailures for the next one.
                boolean z = settingsDraft.notifyEnabled;
                return AppSettings.copy(appSettings, null, 0.0f, false, null, false, z, z, z, settingsDraft.notifyFailures, false, false, false, false, false, false, false, false, 0, 0, 0.0f, null, 0, null, null, false, false, false, false, false, null, false, false, 0.0f, 0.0f, null, false, false, -481, 31);
            case 16:
                LabelScope stepScope = (LabelScope) obj;
                final Integer num = (Integer) target;
                stepScope.getClass();
                // Builds a label such as "Step 2 of 3" for target 2; the total of three is fixed
                // here.
                ComposeHelpers.show(stepScope, "Step " + num + " of 3");
                return unit;
            case 17:
                LabelScope labelScope = (LabelScope) obj;
                final TemplateVariable templateVariable = (TemplateVariable) target;
                labelScope.getClass();
                String label = templateVariable.getLabel();
                // Falls back to the variable's name when it has no label.
                if (label == null) {
                    label = templateVariable.getName();
                }
                ComposeHelpers.show(labelScope, label);
                return unit;
            case 18:
                int intValue = ((Integer) obj).intValue();
                SerialDescriptor typeDescriptor = (SerialDescriptor) target;
                // Describes element i as its name and its element descriptor's name joined by ":
                // ", e.g. element "id" whose descriptor is named "kotlin.Int" gives "id:
                // kotlin.Int".
                return typeDescriptor.nameAt(intValue) + ": " + typeDescriptor.descriptorAt(intValue).name();
            case 19:
                AbstractTypeSerializer serializer = (AbstractTypeSerializer) target;
                DescriptorBuilder builder = (DescriptorBuilder) obj;
                builder.getClass();
                // Declares two elements in order: a string "type", then a contextual "value" whose
                // serial name embeds the base class's simple name, e.g. base class Shape yields
                // "kotlinx.serialization.Polymorphic<Shape>".
                DescriptorBuilder.element(builder, "type", StringType.DESCRIPTOR);
                DescriptorBuilder.element(builder, "value", TopBarHost.buildDescriptor("kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName() + ">", DescriptorKind.CONTEXTUAL, new SerialDescriptor[0]));
                // Annotations are set to the empty list only after both elements are added.
                builder.annotations = EmptyItems.INSTANCE;
                return unit;
            case 20:
                ((Options) ((ActionSet) target).pending).addLast(obj);
                return unit;
            case 21:
                RecordFilter recordFilter = (RecordFilter) target;
                ProgramStatus programStatus = (ProgramStatus) obj;
                programStatus.getClass();
                // True means the status belongs to a different record than the filter's.
                return Boolean.valueOf(!Equality.same(programStatus.getRecordId(), recordFilter.recordId));
            case 22:
                PaintParams paintParams = (PaintParams) target;
                Canvas2 canvas = (Canvas2) obj;
                canvas.getClass();
                // Saves the canvas state, then draws the layer with the captured paint parameters.
                canvas.save();
                DrawHelpers.drawLayer(canvas, paintParams, 0L, 0L, 0.0f, null, 5, 62);
                return unit;
            case 23:
                ((FailableDeferred) target).complete(unit);
                return unit;
            case 24:
                SessionEventUpdate sessionEventUpdate = (SessionEventUpdate) target;
                sessionEventUpdate.deferred.complete(unit);
                return unit;
            case 25:
                ((EventChannel) ((EventHost) target).actions.channel).post(new SessionEventEnd((SessionState) obj));
                return unit;
            case 26:
                ((Options) ((ActionSet2) target).queue).addLast(obj);
                return unit;
            case 27:
                LayoutOps.attach((SurfaceOwner) target, (SurfaceConfig) obj);
                return unit;
            case 28:
                ((SyntaxNode) target).accept((Visitor) obj);
                return unit;
            default:
                // Any kind above 28 reduces the agent into the captured attention and returns the
                // result.
                return ReducerKt.withAttention((Attention) target, (Agent) obj);
        }
    }

    /**
     * Ignores its middle argument and stores the same two fields as the first constructor.
     */
    public ActionLambda2(Object target, Object ignored, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
