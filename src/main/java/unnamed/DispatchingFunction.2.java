// The rest of DispatchingFunction, moved aside so that its kinds 4 (HostStore.isDemo), 5 and 6 (ShipViewModel's rename
// and discard, which the diff tab's ship panel runs) and its default (HostStore.removeHost) are in the build: the
// (Object, byte) constructor names JobNode and ContextMenuNode, kind 3 and its constructor paint through Painter.paint,
// and kinds 0 to 2 and 7 to 14 need names the first commit lacks (see build/out-of-build.txt).
package unnamed;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.util.Log;
import android.view.KeyEvent;

import com.privinix.mobile.protocol.ConversationItem;
import com.privinix.mobile.protocol.HostLink;
import com.privinix.mobile.protocol.QueuedPrompt;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public final class DispatchingFunction extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public DispatchingFunction(Object target, byte kind) {
        // Kind 11 is reported as a reference to ContextMenuNode.tryShowContextMenu; every other
        // kind passed to this constructor is reported as JobNode.invoke.
        super(1, target, kind == 11 ? ContextMenuNode.class : JobNode.class,
                kind == 11 ? "tryShowContextMenu" : "invoke",
                kind == 11 ? "tryShowContextMenu-k-4lQ0M(J)V" : "invoke(Ljava/lang/Throwable;)V", 0);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        boolean handled = false;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    String text = (String) o;
                    ((WorkspaceViewModel) this.receiver).sendPaneInput(text);
                    return unit;
                }
            case 1:
                {
                    QueuedPrompt prompt = (QueuedPrompt) o;
                    WorkspaceViewModel receiver = (WorkspaceViewModel) this.receiver;
                    // Nothing is sent when there is no link for the host or no active session; the
                    // prompt is dropped silently.
                    HostLink link = receiver.hostRegistry.linkFor(receiver.hostId);
                    if (link != null) {
                        String sessionId = (String) ((StateCell) receiver.activeSession.state).getValue();
                        if (sessionId != null) {
                            Coroutines.launch(Coroutines.scopeOf(receiver), null, null,
                                    new LaunchBlock(link, sessionId, prompt, receiver, null, (byte) 17), 3);
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    QueuedPrompt prompt = (QueuedPrompt) o;
                    WorkspaceViewModel receiver = (WorkspaceViewModel) this.receiver;
                    HostLink link = receiver.hostRegistry.linkFor(receiver.hostId);
                    if (link != null) {
                        String sessionId = (String) ((StateCell) receiver.activeSession.state).getValue();
                        if (sessionId != null) {
                            // The item is inserted with status "pending" before the launch, so the
                            // conversation shows it before the send completes.
                            ConversationItem item = new ConversationItem("user", prompt.getText(),
                                    Instant.now().toString(), null, null, null, null, "pending", null, null, null,
                                    "steer", null, 6008, null);
                            StateCell conversation = receiver.conversation;
                            Object current;
                            // Retry until the pending item has been appended atomically.
                            while (!conversation.compareAndSet(current = conversation.getValue(),
                                    CollectionUtils.plus((List) current, item))) {}
                            Coroutines.launch(Coroutines.scopeOf(receiver), null, null,
                                    new PendingItemBlock(link, sessionId, prompt, receiver, item, null, (byte) 7), 3);
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    Canvas canvas = (Canvas) o;
                    ((Painter) this.receiver).paint(canvas);
                    return unit;
                }
            case 7:
                {
                    List list = (List) o;
                    ItemProcessor receiver = (ItemProcessor) this.receiver;
                    // Events are handled in list order, so a reset clears state before any later
                    // launch event in the same batch runs.
                    for (ItemEvent event : (List<ItemEvent>) list) {
                        if (event instanceof ResetEvent) {
                            receiver.reset(null);
                            continue;
                        }
                        if (event instanceof LaunchEvent) {
                            CoroutineScopeHandle scope = receiver.scope;
                            EventBlock block = new EventBlock((LaunchEvent) event, null, (byte) 2);
                            // Undispatched launch starts the block on the current thread up to its
                            // first suspension.
                            Coroutines.launch(scope, null, LaunchMode.UNDISPATCHED, block, 1);
                        }
                    }
                    return unit;
                }
            case 8:
                {
                    Throwable e = (Throwable) o;
                    ((JobNode) this.receiver).onCancelled(e);
                    return unit;
                }
            case 9:
                {
                    String hostId = (String) o;
                    ((ConnectionManager) this.receiver).attachToCurrentHost(hostId);
                    return unit;
                }
            case 10:
                {
                    List list = (List) o;
                    // Move priority requests to the front, keeping their order.
                    ArrayList priority = new ArrayList<>();
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        if (element instanceof PriorityRequest) {
                            priority.add(element);
                        }
                    }
                    list.removeAll(priority);
                    // Inserting the reversed list at index 0 one by one keeps the priority
                    // requests in their original relative order.
                    for (PendingRequest request : (List<PendingRequest>) CollectionUtils.reversed(priority)) {
                        list.add(0, request);
                    }
                    // Find the last barrier; everything before it is dropped and chained to it.
                    ListIterator backwards = list.listIterator(list.size());
                    int lastBarrier;
                    while (true) {
                        if (!backwards.hasPrevious()) {
                            lastBarrier = -1;
                            break;
                        }
                        // After previous(), nextIndex() is the index of the element just returned.
                        if (backwards.previous() instanceof BarrierRequest) {
                            lastBarrier = backwards.nextIndex();
                            break;
                        }
                    }
                    // A barrier at index 0 has nothing before it, so nothing is removed; -1 means
                    // there is no barrier at all.
                    if (lastBarrier > 0) {
                        BarrierRequest barrier = (BarrierRequest) list.get(lastBarrier);
                        // Removing at 0 lastBarrier times takes exactly the requests ahead of the
                        // barrier, leaving the barrier at the head.
                        for (int index = 0; index < lastBarrier; index++) {
                            PendingRequest request = (PendingRequest) list.remove(0);
                            CompletionSignal signal;
                            if (request instanceof KeyedRequest) {
                                signal = ((KeyedRequest) request).signal;
                            } else if (request instanceof BarrierRequest) {
                                signal = ((BarrierRequest) request).signal;
                            } else {
                                signal = null;
                            }
                            if (signal != null) {
                                // Each dropped request's signal is chained to the barrier's
                                // signal, so it is notified when the barrier completes.
                                barrier.signal.whenDone(new RequestCallback(signal, (byte) 23));
                            }
                            if (request instanceof GroupRequest) {
                                ((GroupRequest) request).entry.complete(null);
                            }
                        }
                    }
                    // Collect the indices of requests superseded by a later one.
                    Set pruned = new LinkedHashSet<>();
                    Iterator requests = list.iterator();
                    int index = 0;
                    while (requests.hasNext()) {
                        int next = index + 1;
                        PendingRequest request = (PendingRequest) requests.next();
                        Integer prunedBy;
                        search: {
                            if (request instanceof GroupRequest) {
                                GroupRequest group = (GroupRequest) request;
                                String id = group.entry.id;
                                // The set combines the request's own id with its related ids.
                                Set ids = CollectionUtils.toSet(CollectionUtils.plus(group.relatedIds, new DeviceId(id)));
                                int size = list.size();
                                // Only requests later in the list are checked, so the newest of a
                                // conflicting run survives.
                                for (int later = next; later < size; later++) {
                                    PendingRequest other = (PendingRequest) list.get(later);
                                    boolean supersedes;
                                    if (other instanceof KeyedRequest) {
                                        String key = ((KeyedRequest) other).key;
                                        supersedes = ids.contains(new DeviceId(key));
                                    } else if (other instanceof GroupRequest) {
                                        GroupRequest otherGroup = (GroupRequest) other;
                                        String otherId = otherGroup.entry.id;
                                        Set otherIds = CollectionUtils.toSet(
                                                CollectionUtils.plus(otherGroup.relatedIds, new DeviceId(otherId)));
                                        // A later group supersedes this one when it has the same
                                        // id or a different id set.
                                        if (CommonUtils.areEqual(id, otherId) || !ids.equals(otherIds)) {
                                            supersedes = true;
                                        } else {
                                            supersedes = false;
                                        }
                                    } else {
                                        supersedes = false;
                                    }
                                    if (supersedes) {
                                        prunedBy = later;
                                        break search;
                                    }
                                }
                            } else if (request instanceof KeyedRequest) {
                                int size = list.size();
                                for (int later = next; later < size; later++) {
                                    PendingRequest other = (PendingRequest) list.get(later);
                                    if (other instanceof KeyedRequest
                                            && CommonUtils.areEqual(((KeyedRequest) other).key, ((KeyedRequest) request).key)) {
                                        prunedBy = later;
                                        break search;
                                    }
                                }
                            }
                            prunedBy = null;
                        }
                        if (prunedBy != null) {
                            PendingRequest newer = (PendingRequest) list.get(prunedBy);
                            Log.d("CXCP", request + " is pruned by " + newer);
                            pruned.add(index);
                            if (request instanceof KeyedRequest && newer instanceof KeyedRequest) {
                                ((KeyedRequest) newer).signal.whenDone(new RequestCallback((KeyedRequest) request, (byte) 24));
                            }
                        }
                        index = next;
                    }
                    ArrayList removed = new ArrayList<>();
                    // Positions are removed in ascending order; subtracting the count already
                    // removed corrects for the shift, e.g. pruned {1,3}: remove 1, then 3-1=2.
                    for (Number position : (List<Number>) CollectionUtils.sorted(pruned)) {
                        removed.add(list.remove(position.intValue() - removed.size()));
                    }
                    int size = removed.size();
                    int position = 0;
                    while (position < size) {
                        Object element = removed.get(position);
                        position++;
                        PendingRequest request = (PendingRequest) element;
                        if (request instanceof GroupRequest) {
                            ((GroupRequest) request).entry.complete(null);
                        }
                    }
                    return unit;
                }
            case 11:
                {
                    long position = ((Offset) o).packedValue;
                    ContextMenuNode receiver = (ContextMenuNode) this.receiver;
                    ContextMenuState menuState = (ContextMenuState) NodeLocals.currentValueOf(receiver, ContextMenuLocals.LOCAL);
                    if (menuState != null) {
                        ContextMenuDismiss dismiss = new ContextMenuDismiss(receiver, position);
                        // The launch happens only when a context menu state is provided for this
                        // node.
                        Coroutines.launch(receiver.coroutineScope(), null, null,
                                new ContextMenuBlock(receiver, position, menuState, dismiss, null), 3);
                    }
                    return unit;
                }
            case 12:
                {
                    Function1 callback = (Function1) o;
                    ((CallbackRegistry) this.receiver).callbacks.add(callback);
                    return unit;
                }
            case 13:
                {
                    KeyEvent event = ((KeyEventWrapper) o).nativeEvent();
                    KeyHandler receiver = (KeyHandler) this.receiver;
                    ColumnState columnState = receiver.columnState;
                    boolean editable = receiver.editable;
                    CommitText commit;
                    Integer codePoint;
                    // A typed event may finish a dead-key sequence, producing one combined code
                    // point to commit.
                    if (KeyEventChecks.isTypedEvent(event) && (codePoint = receiver.deadKeys.consume(event)) != null) {
                        String text = CodePoints.appendTo(codePoint, new StringBuilder()).toString();
                        commit = new CommitText(text, 1);
                    } else {
                        commit = null;
                    }
                    if (commit != null) {
                        // On a non-editable field a dead-key commit is swallowed and the event is
                        // reported as unhandled.
                        if (editable) {
                            receiver.applyCommands(Lists.listOf(commit));
                            // The column state is cleared after the text is committed.
                            columnState.value = null;
                            handled = true;
                        }
                    } else if (KeyEventTypes.equalsType(KeyEventUtils.getType(event), 2)) {
                        KeyCommand command = CommonUtils.keyMapping.commandFor(event);
                        // Commands that edit text run only on editable fields; navigation commands
                        // run in either case.
                        if (command != null && (!command.editsText() || editable)) {
                            BooleanHolder consumed = new BooleanHolder();
                            consumed.value = true;
                            CommandBlock block = new CommandBlock(command, receiver, consumed, (byte) 5);
                            EditValue current = receiver.value;
                            EditProcessor processor = new EditProcessor(current, receiver.offsetMapping,
                                    receiver.state.layout(), columnState);
                            block.invoke(processor);
                            // onValueChange fires only when the selection or text actually
                            // changed.
                            if (!TextRanges.equalsRange(processor.selection(), current.selection)
                                    || !CommonUtils.areEqual(processor.text(), current.text)) {
                                receiver.onValueChange.invoke(processor.toValue());
                            }
                            receiver.inputState.keyProcessed = true;
                            // The command block may clear the consumed flag, so the event is
                            // reported as unhandled even after running.
                            handled = consumed.value;
                        }
                    }
                    return handled;
                }
            case 14:
                {
                    String text = (String) o;
                    ((WorkspaceViewModel) this.receiver).sendPaneInput(text);
                    return unit;
                }
        }
    }

    public DispatchingFunction(Painter painter) {
        super(1, painter, Painter.class, "paint", "paint(Landroidx/compose/ui/graphics/Canvas;)V", 0);
        kind = 3;
    }
}
