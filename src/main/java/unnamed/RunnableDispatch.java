/*
 * Runs one of many small cleanup or follow-up actions. The kind byte, given at construction, picks
 * the action, and the type expected of target depends on that kind. Most kinds cancel, close,
 * flush, refresh or shut down the target, while kind 20 replays the queued input-method commands
 * for a view. Kinds 21 and 22 and the default branch block while waiting for threads or executors
 * to end. Any Throwable from the chosen action leaves run unchanged through sneakyThrow.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.os.HandlerThread;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class RunnableDispatch implements Runnable {
    /**
     * Not null-checked here, so the kinds that dereference it fail with NullPointerException when
     * it is null.
     */
    public final Object target;
    public final byte kind;

    public RunnableDispatch(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        try {
            switch (kind) {
                case 0:
                    // Finishing is skipped when no action mode is open.
                    ActionMode actionMode = ((ActionModeToolbar) target).actionMode;
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    break;
                case 1:
                    // Kinds 1, 2 and 5 all pass null as the second argument to
                    // AnimationVectors.cancelWith and differ only in where the cancelled value
                    // comes from.
                    AnimationVectors.cancelWith(((TaskHolder) target).task, null);
                    break;
                case 2:
                    AnimationVectors.cancelWith(((JobHolder) target).job, null);
                    break;
                case 3:
                    TaskQueue queue = (TaskQueue) target;
                    // Only passes a new kind-4 SuspendTask built around the queue to of.dispatch;
                    // the queue itself is not touched here.
                    of.dispatch(new SuspendTask(queue, null, (byte) 4));
                    break;
                case 4:
                    Runnable realTask = (Runnable) target;
                    // Raises the current thread's priority before running the wrapped task (on
                    // Android, negative values mean higher priority); the change stays on the
                    // thread after run returns.
                    android.os.Process.setThreadPriority(-3);
                    realTask.run();
                    break;
                case 5:
                    AnimationVectors.cancelWith((Argument) target, null);
                    break;
                case 6:
                    OnDrawExecutor scheduler = (OnDrawExecutor) target;
                    // The field is cleared only after the task returns, so a task that throws
                    // remains pending.
                    Runnable task = scheduler.pendingRunnable;
                    if (task != null) {
                        task.run();
                        scheduler.pendingRunnable = null;
                    }
                    break;
                case 7:
                    Coordinator.flush((Coordinator) target);
                    break;
                case 8:
                    ((Resource) target).close();
                    break;
                case 9:
                    RequestState state = (RequestState) target;
                    // The flag is set before observers are notified, so they already see it as
                    // cancelled.
                    state.cancelled = true;
                    state.notifyObservers();
                    break;
                case 10:
                    ObserverState state1 = (ObserverState) target;
                    // Same order as kind 9: the cancelled flag is set first, then observers are
                    // notified.
                    state1.cancelled = true;
                    state1.notifyObservers();
                    break;
                case 11:
                    // A null entries map leaves nothing to cancel; otherwise every entry in it is
                    // cancelled.
                    TaskMap taskMap = (TaskMap) ((ActionSet) target).entries;
                    if (taskMap != null) {
                        Iterator iterator = ((Map) taskMap).values().iterator();
                        while (iterator.hasNext()) {
                            ((TaskEntry) iterator.next()).cancel();
                        }
                    }
                    break;
                case 12:
                    ImageProxyHolder holder = (ImageProxyHolder) target;
                    // Under the lock, clearing the pending wrapper and taking the current image
                    // happen as one step; the field is nulled before closeImage, so a repeated run
                    // finds nothing to close.
                    synchronized (holder.lock) {
                        holder.pendingWrapper = null;
                        ImageWrapper imageWrapper = holder.currentImage;
                        if (imageWrapper != null) {
                            holder.currentImage = null;
                            holder.closeImage(imageWrapper);
                        }
                    }
                    break;
                case 13:
                    fg0 config = (fg0) target;
                    TargetRef targetRef = (TargetRef) config.ref;
                    // Nothing is unregistered unless a target reference exists.
                    if (targetRef != null) {
                        config.prepare();
                        Registry registry = (Registry) config.registry;
                        // This getClass() call only forces a NullPointerException when the
                        // registry is null.
                        registry.getClass();
                        Set cacheKeys = (HashSet) config.keys;
                        Object lock = registry.lock;
                        // Holding the registry lock keeps the lookup and unregistering of each key
                        // together; keys with no registration are skipped.
                        synchronized (lock) {
                            Iterator iterator = cacheKeys.iterator();
                            while (iterator.hasNext()) {
                                CameraCacheKey key = (CameraCacheKey) iterator.next();
                                Map registrations2 = registry.entries;
                                if (registrations2.containsKey(key)) {
                                    registry.unregister((Registration) registrations2.get(key));
                                }
                            }
                        }
                    }
                    break;
                case 14:
                    ((Flusher) target).flush();
                    break;
                case 15:
                    View view = (View) target;
                    // input_method is the standard Android service name for InputMethodManager.
                    Object systemService = view.getContext().getSystemService("input_method");
                    ((InputMethodManager) systemService).showSoftInput(view, 0);
                    break;
                case 16:
                    TaskMap taskMap2 = (TaskMap) ((ResultHolder) target).tasks;
                    if (taskMap2 != null) {
                        Iterator iterator2 = ((Map) taskMap2).values().iterator();
                        while (iterator2.hasNext()) {
                            ((TaskEntry) iterator2.next()).cancel();
                        }
                    }
                    break;
                case 17:
                    View view2 = ((ViewHolder) target).view;
                    ViewParent parent = view2.getParent();
                    // A view whose parent is not a ViewGroup is left where it is.
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(view2);
                    }
                    break;
                case 18:
                    ((Refreshable) target).refresh();
                    break;
                case 19:
                    ((TerminalView) target).gestureForwarding = false;
                    break;
                case 20: {
                    InputSessionHandler handler = (InputSessionHandler) target;
                    SlotHolder imeSlots = handler.imeSlots;
                    // pendingFlush is cleared before the early return below, so it is null
                    // whichever path this branch takes.
                    handler.pendingFlush = null;
                    ObjectVector commands = handler.commandQueue;
                    View hostView = handler.view;
                    // When another focused view in the window is a text editor, the queued
                    // commands are dropped without touching the IME.
                    if (!hostView.isFocused()) {
                        View focused = hostView.getRootView().findFocus();
                        if (focused != null && focused.onCheckIsTextEditor()) {
                            commands.clear();
                            return;
                        }
                    }
                    // Collapse the queued commands: start/stop decide when input restarts,
                    // the last show/hide request decides keyboard visibility.
                    Object[] pending = commands.content;
                    int count = commands.size;
                    int position = 0;
                    Boolean startInput = null;
                    Boolean showKeyboard = null;
                    while (true) {
                        if (position < count) {
                            InputCommand command = (InputCommand) pending[position];
                            int ordinal = command.ordinal();
                            // Ordinal 0 sets both flags true and ordinal 1 sets both false;
                            // ordinals 2 and 3 set only the keyboard flag, to true for
                            // ShowKeyboard.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2 && ordinal != 3) {
                                        Failures.unreachable();
                                        break;
                                    }
                                    // Show or hide requests are ignored while startInput is false,
                                    // e.g. [ordinal 1, ShowKeyboard] ends with the keyboard
                                    // hidden, but [ordinal 1, ordinal 0, ShowKeyboard] restarts
                                    // input and then shows it.
                                    if (!Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                                        showKeyboard = command == InputCommand.ShowKeyboard;
                                    }
                                } else {
                                    startInput = Boolean.FALSE;
                                    showKeyboard = startInput;
                                }
                            } else {
                                startInput = Boolean.TRUE;
                                showKeyboard = startInput;
                            }
                            position++;
                            continue;
                        }
                        commands.clear();
                        // When input starts, the IME restarts before the show or hide is applied.
                        if (Intrinsics.areEqual(startInput, Boolean.TRUE)) {
                            ((InputMethodManager) ((LazyValue) imeSlots.slot2).getValue()).restartInput((View) imeSlots.slot1);
                        }
                        if (showKeyboard != null) {
                            if (showKeyboard) {
                                ((KeyboardVisibility) ((KeyboardVisibility) imeSlots.slot3).delegate).show();
                            } else {
                                ((KeyboardVisibility) ((KeyboardVisibility) imeSlots.slot3).delegate).hide();
                            }
                        }
                        // When input stops, the restart comes after the hide, the reverse of the
                        // start case.
                        if (Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                            ((InputMethodManager) ((LazyValue) imeSlots.slot2).getValue()).restartInput((View) imeSlots.slot1);
                        }
                        break;
                    }
                    break;
                }
                case 21: {
                    ArrayList executors = (ArrayList) target;
                    int total = executors.size();
                    int next = 0;
                    // All executors are told to stop first, so they wind down together; the second
                    // pass then waits up to one second on each in turn, so n executors wait at
                    // most about n seconds.
                    while (next < total) {
                        Object executor = executors.get(next);
                        next++;
                        ((ExecutorService) executor).shutdownNow();
                    }
                    int total2 = executors.size();
                    int next2 = 0;
                    while (next2 < total2) {
                        Object executor = executors.get(next2);
                        next2++;
                        ((ExecutorService) executor).awaitTermination(1L, TimeUnit.SECONDS);
                    }
                    break;
                }
                case 22: {
                    HandlerThread thread = (HandlerThread) target;
                    thread.quit();
                    // quit ends the looper without handling messages still queued, and join then
                    // waits up to 1000 ms for the thread to finish.
                    thread.join(1000L);
                    break;
                }
                default:
                    // Any kind outside 0 to 22 treats the target as a single executor and stops it
                    // the same way kind 21 stops each one.
                    ExecutorService association = (ExecutorService) target;
                    association.shutdownNow();
                    association.awaitTermination(1L, TimeUnit.SECONDS);
                    break;
            }
        } catch (Throwable thrown) {
            // The same throwable object is rethrown without wrapping, so callers see its original
            // type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as InterruptedException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown; the declared
        // RuntimeException return only lets callers write throw.
        throw (T) thrown;
    }
}
