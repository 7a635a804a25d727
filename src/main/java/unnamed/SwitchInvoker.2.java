package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import android.content.Context;

import com.privinix.mobile.protocol.Project;
import com.privinix.mobile.protocol.RuleThen;
import com.privinix.mobile.protocol.Workspace;
import com.privinix.mobile.ui.nav.FileRoute;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The rest of SwitchInvoker, out of the build: its kinds 0 to 12, 15, 17 to 21 and 24 to 29, which need Http2Stream,
 * ContextElement, SlotTable, NotificationListeners, Notification2, MachineGroup and more (which the first
 * commit lacks). They go back into SwitchInvoker as those come in; kinds 13, 14, 16, 22 and 23 are in SwitchInvoker.
 *
 * One action class multiplexes unrelated callbacks; kind picks the branch and fixes what receiver
 * and argument must be cast to, so a mismatched pair fails with ClassCastException at invoke time.
 */
public final class SwitchInvoker implements Function0 {
    public final byte kind;
    public final Object receiver;
    public final Object argument;

    public SwitchInvoker(Object receiver, Object argument, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        byte b = kind;
        // Filled only by the settings branch inside the locks, then used after they are released.
        Http2Stream[] affectedStreams = null;
        switch (b) {
            case 0: {
                ContextElement contextElement = (ContextElement) this.receiver;
                Object value = this.argument;
                Composer composer = contextElement.scope;
                SlotTable slotTable = composer.slotTable;
                // First pass finds where value sits: either as a node group or as a slot, directly
                // or wrapped in a Marker whose owner is value.
                SlotReader reader = slotTable.openReader();
                Location location = null;
                try {
                    int next;
                    search:
                    for (int group = 0; group < slotTable.groupCount; group = next) {
                        if (reader.isNode(group)) {
                            Object node = reader.nodeAt(group);
                            Marker marker = node instanceof Marker ? (Marker) node : null;
                            // A node match records the group with no slot index and stops; the
                            // slot scan below is skipped for that group.
                            if (node == value || (marker != null ? marker.owner : null) == value) {
                                location = new Location(group, null);
                                break;
                            }
                        }
                        int[] groups = reader.groups;
                        int slotStart = groups[group * 5 + 4];
                        next = group + 1;
                        // The group's slots end where the next group's slots start, or at the end of all slots.
                        int slotCount = (next < reader.currentEnd ? groups[next * 5 + 4] : reader.slotsEnd) - slotStart;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object slotValue = reader.slotAt(group, slot);
                            Marker slotMarker = slotValue instanceof Marker ? (Marker) slotValue : null;
                            if (slotValue == value || (slotMarker != null ? slotMarker.owner : null) == value) {
                                location = new Location(group, Integer.valueOf(slot));
                                // The labelled break leaves both loops so the first match in group
                                // order wins.
                                break search;
                            }
                        }
                    }
                } finally {
                    // The reader is closed even if the scan throws, before a second reader is
                    // opened for the path.
                    reader.close();
                }
                List list;
                if (location != null) {
                    SlotReader pathReader = slotTable.openReader();
                    ArrayList path;
                    try {
                        path = SlotMath.collectPath(pathReader, location.index, location.subIndex);
                    } finally {
                        pathReader.close();
                    }
                    list = CollectionUtils.plus(path, composer.childList());
                } else {
                    // When value is not found the result carries an empty list but still the
                    // recomposer.
                    list = DefaultDispatch.empty;
                }
                return new CompositionResult(list, composer.recomposer);
            }
            case 1:
                ((Function1) this.receiver).invoke((Payload) this.argument);
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.receiver).invoke(((Wrapper) this.argument).value);
                return Unit.INSTANCE;
            case 3:
                ((Function1) this.receiver).invoke((ReviewState) this.argument);
                return Unit.INSTANCE;
            case 4:
                // The argument action is evaluated first to produce the constraints handed to
                // measure.
                return new MillisValue(ResultUtils.elapsedNanos(((Clock) this.receiver).measure((Constraints) ((Function0) this.argument).invoke())));
            case 5: {
                Listener listener = (Listener) this.receiver;
                NotificationEvent notificationEvent = (NotificationEvent) this.argument;
                listener.callback.invoke(notificationEvent);
                return Unit.INSTANCE;
            }
            case 6: {
                UpdateInfo updateInfo = (UpdateInfo) this.receiver;
                MutableState updateState = (MutableState) this.argument;
                updateState.setValue(updateInfo);
                return Unit.INSTANCE;
            }
            case 7: {
                Collection list = (List) this.receiver;
                Function1 action2 = (Function1) this.argument;
                // Intent1 is sent only when the list has entries; an empty list does nothing.
                if (!list.isEmpty()) {
                    action2.invoke(Intent1.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Flow2 flow2 = (Flow2) this.receiver;
                Workspace value = (Workspace) ((MutableState) this.argument).getValue();
                // A missing workspace or project passes a null name along rather than skipping the
                // refresh.
                Project project = value != null ? value.getProject() : null;
                String name = project != null ? project.getName() : null;
                flow2.getClass();
                flow2.refreshBranch("check", new ShipStatusCoroutine(flow2, name, null));
                return Unit.INSTANCE;
            }
            case 9: {
                Flow2 flow2 = (Flow2) this.receiver;
                Function1 action2 = (Function1) this.argument;
                Flow3 flow3 = flow2.state;
                Object value;
                // Retry until compareAndSet succeeds so a concurrent update is not overwritten;
                // each attempt copies from the freshly read value.
                do {
                    value = flow3.getValue();
                } while (!flow3.compareAndSet(value, FlowState.copy((FlowState) value, null, false, null, null, null, null, null, null, null, 1007)));
                // Sent only after the state update has been published.
                action2.invoke(Intent2.DONE);
                return Unit.INSTANCE;
            }
            case 10: {
                Function0 action = (Function0) this.receiver;
                Function1 action2 = (Function1) this.argument;
                // A null action falls back to sending DONE, so exactly one of the two runs.
                if (action != null) {
                    action.invoke();
                } else {
                    action2.invoke(Intent2.DONE);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                EnumSource enumSource = (EnumSource) this.receiver;
                String name = (String) this.argument;
                Enum[] enumArr = enumSource.values;
                // Element count equals the number of constants, added in declaration order, none
                // optional.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new EnumDescriptor(name, enumArr.length);
                for (Enum constant : enumArr) {
                    pluginGeneratedSerialDescriptor.addElement(constant.name(), false);
                }
                return pluginGeneratedSerialDescriptor;
            }
            case 12: {
                ActionHolder actionHolder = (ActionHolder) this.receiver;
                MutableState state = (MutableState) this.argument;
                // The flag is cleared before the held action runs, so the action sees it already
                // false.
                state.setValue(Boolean.FALSE);
                ((Function0) actionHolder.action).invoke();
                return Unit.INSTANCE;
            }
            case 15: {
                NotificationListeners notificationListeners = (NotificationListeners) this.receiver;
                Notification2 notification2 = (Notification2) this.argument;
                notificationListeners.onNotification.invoke(notification2);
                return Unit.INSTANCE;
            }
            case 17: {
                NotificationListeners notificationListeners = (NotificationListeners) this.receiver;
                MachineGroup machineGroup = (MachineGroup) this.argument;
                Function1 onSelected = notificationListeners.onSelected;
                if (onSelected != null) {
                    onSelected.invoke(machineGroup.group);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                NotificationListeners notificationListeners = (NotificationListeners) this.receiver;
                AgentCard agentCard = (AgentCard) this.argument;
                notificationListeners.onAgent.invoke(agentCard);
                return Unit.INSTANCE;
            }
            case 19: {
                RulesState rulesState = (RulesState) this.receiver;
                rulesState.value = FocusKt.focusOf((FocusSource) this.argument, FocusDefaults.DEFAULT);
                return Unit.INSTANCE;
            }
            case 20: {
                RulesState rulesState = (RulesState) this.receiver;
                rulesState.value = ((Reader) this.argument).readValue();
                return Unit.INSTANCE;
            }
            case 21: {
                RulesState rulesState = (RulesState) this.receiver;
                rulesState.value = FocusKt.focusOf((Source) this.argument, FocusDefaults.DEFAULT);
                return Unit.INSTANCE;
            }
            case 24: {
                ComposableContent composableContent = (ComposableContent) this.receiver;
                Entry entry = (Entry) this.argument;
                composableContent.onEntry(entry.first.info.name, entry.node.getId(), entry.record.terminalId);
                return Unit.INSTANCE;
            }
            case 25: {
                AppGraph appGraph = (AppGraph) this.receiver;
                Entry entry = (Entry) this.argument;
                HostRepository hostRepository = appGraph.hostRepository;
                String id = entry.first.info.name;
                hostRepository.sendCommand(id, entry.record.terminalId, entry.record.key);
                return Unit.INSTANCE;
            }
            case 26: {
                CharCodeKey charCodeKey = (CharCodeKey) this.receiver;
                MutableState modifierState = (MutableState) this.argument;
                // Only the NONE key clears the modifier; any other key leaves it as is.
                if (charCodeKey.equals(KeyDefaults.NONE)) {
                    modifierState.setValue(null);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Http2Connection http2Connection = (Http2Connection) this.receiver;
                Http2Stream stream = (Http2Stream) this.argument;
                // A listener IOException is logged and the stream is closed with PROTOCOL_ERROR; a
                // failure while closing is swallowed so the task still returns normally.
                try {
                    http2Connection.listener.onStream(stream);
                } catch (IOException e) {
                    Platform platform = Platform.INSTANCE;
                    Platform.INSTANCE.log(4, "Http2Connection.Listener failure for " + http2Connection.connectionName, e);
                    try {
                        stream.close(ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException ignored) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 28: {
                SettingsReader settingsReader = (SettingsReader) this.receiver;
                Settings newSettings = (Settings) this.argument;
                // Holder for the merged settings, shared with the queued onSettings task.
                RulesState rulesState = new RulesState();
                Http2Connection http2Connection = (Http2Connection) settingsReader.argument;
                long size;
                // Writer lock is taken before the connection lock, and the ack is written while
                // still holding the writer so no frame goes out under stale settings.
                synchronized (http2Connection.writer) {
                    synchronized (http2Connection) {
                        Settings settings = http2Connection.peerSettings;
                        Settings settings2 = new Settings();
                        settings.getClass();
                        // Merge: start from the current peer settings over the ten ids, then let
                        // every id set in the new frame override.
                        for (int i5 = 0; i5 < 10; i5++) {
                            if (((1 << i5) & settings.set) != 0) {
                                settings2.set(i5, settings.values[i5]);
                            }
                        }
                        for (int i6 = 0; i6 < 10; i6++) {
                            if (((1 << i6) & newSettings.set) != 0) {
                                settings2.set(i6, newSettings.values[i6]);
                            }
                        }
                        rulesState.value = settings2;
                        // Signed change in size; for example a value going from 65535 to 131071
                        // gives 65536.
                        size = (long) settings2.size() - settings.size();
                        // Only a nonzero change with open streams needs a snapshot; the array is
                        // taken under the lock so later map changes do not affect it.
                        if (size != 0L && !http2Connection.streams.isEmpty()) {
                            affectedStreams = (Http2Stream[]) http2Connection.streams.values().toArray(new Http2Stream[0]);
                        }
                        Settings settings3 = (Settings) rulesState.value;
                        settings3.getClass();
                        http2Connection.peerSettings = settings3;
                        // Listener is notified on its own queue as kind 29, the default branch,
                        // with the merged settings.
                        TaskQueues.execute(http2Connection.settingsListenerQueue, http2Connection.connectionName + " onSettings", 0L, new SwitchInvoker(http2Connection, rulesState, (byte) 29), 6);
                    }
                    try {
                        http2Connection.writer.applyAndAckSettings((Settings) rulesState.value);
                    } catch (IOException e2) {
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        // A failed ack closes the whole connection with PROTOCOL_ERROR.
                        http2Connection.close(errorCode, errorCode, e2);
                    }
                }
                // Streams are adjusted outside the connection locks, each under its own monitor.
                if (affectedStreams != null) {
                    for (Http2Stream http2Stream : affectedStreams) {
                        synchronized (http2Stream) {
                            http2Stream.writeBytesMaximum += size;
                            // Only growth can unblock writers waiting for room, so shrinking skips
                            // the wake-up.
                            if (size > 0L) {
                                http2Stream.notifyAll();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Reached for kind 29, queued by the settings branch.
            default: {
                Http2Connection http2Connection = (Http2Connection) this.receiver;
                RulesState rulesState = (RulesState) this.argument;
                http2Connection.listener.onSettings(http2Connection, (Settings) rulesState.value);
                return Unit.INSTANCE;
            }
        }
    }
}
