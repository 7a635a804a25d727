/*
 * Pointer-input node that hands each incoming pointer event to coroutine code suspended in
 * awaitNextEvent. The first event, and the first after a cancel, launches the handler coroutine in
 * the node's scope. Every event then goes to dispatchChanges, which copies pending awaiters into
 * activeContinuations under lock and resumes those registered for the current pass. lastEvent
 * keeps the latest event while a pointer is not lifted, so dispatchSyntheticRelease can push an
 * artificial release through all three passes; reset, cancel-input and cancel callbacks all cancel
 * and drop the job.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;

public final class PointerInputHandlerNode extends LayoutNodeState implements ActionRunner2, DensityProvider, PointerScope {
    public LaunchedJob pointerJob;
    /**
     * Latest event that still had a change not lifted; null once every change in an event went up,
     * or after a synthetic release.
     */
    public TouchActionResolver lastEvent;
    public Object key1;
    public Object key2;
    public Object[] keys;
    public PointerInputEventHandler pointerInputHandler;
    /**
     * Set only on the Initial pass or by a synthetic release; starts as PointerEvents.emptyEvent.
     */
    public TouchActionResolver currentEvent;
    public final PointerContinuationList pendingContinuations;
    // Guards pendingContinuations; it is the same list instance.
    public final PointerContinuationList lock;
    public final PointerContinuationList activeContinuations;
    /**
     * Bounds value from the most recent onPointerEvent call.
     */
    public long size;

    public PointerInputHandlerNode(Object key1, Object key2, Object[] keys, PointerInputEventHandler pointerInputHandler) {
        this.key1 = key1;
        this.key2 = key2;
        this.keys = keys;
        this.pointerInputHandler = pointerInputHandler;
        currentEvent = PointerEvents.emptyEvent;
        pendingContinuations = new PointerContinuationList(0, new PointerAwaiter[16]);
        lock = pendingContinuations;
        activeContinuations = new PointerContinuationList(0, new PointerAwaiter[16]);
        size = 0L;
    }

    @Override
    public final void onPointerEvent(TouchActionResolver pointerEvent, PointerPass pass, long bounds) {
        this.size = bounds;
        if (pass == PointerPass.Initial) {
            this.currentEvent = pointerEvent;
        }
        // Created lazily here, and created again after cancelPointerJob has set it back to null.
        if (pointerJob == null) {
            ScopeRef scope = getCoroutineScope();
            MultiStepCoroutine coroutine = new MultiStepCoroutine(this, null, (byte) 2);
            pointerJob = Builders.launch(scope, null, StartMode.UNDISPATCHED, coroutine, 1);
        }
        dispatchChanges(pointerEvent, pass);
        List changes = pointerEvent.changes;
        int size = changes.size();
        // Stops at the first change that did not change to up: with one pointer lifting and one
        // still down, the event is kept; if every change went up, or the list is empty, null is
        // stored.
        int i = 0;
        while (true) {
            if (i >= size) {
                pointerEvent = null;
                break;
            }
            if (!PointerChanges.changedToUp((PointerChange) changes.get(i))) {
                break;
            }
            i++;
        }
        lastEvent = pointerEvent;
    }

    @Override
    public final void onPointerReset() {
        cancelPointerJob();
    }

    @Override
    public final void onCancelInput() {
        cancelPointerJob();
    }

    @Override
    public final float getDensity2() {
        return NodeUtils.requireOwner(this).density.getDensity2();
    }

    /**
     * Suspends the caller on a cancellable waiter around its intercepted continuation, registers
     * it as a PointerAwaiter, and starts block as a new coroutine with that awaiter as receiver
     * and completion; the result is whatever waiter.getResult yields.
     */
    public final Object awaitNextEvent(BinaryFunction block, ContinuationRef continuation) {
        CancellableWaiter waiter = new CancellableWaiter(1, RuntimeHelpers.intercepted(continuation));
        waiter.initCancellability();
        PointerAwaiter awaiter = new PointerAwaiter(this, waiter);
        // Adding the awaiter and starting block both happen under the lock dispatchChanges takes,
        // so a dispatch cannot copy pendingContinuations between the two steps.
        synchronized (lock) {
            pendingContinuations.add(awaiter);
            new SafeResume(RuntimeHelpers.intercepted(RuntimeHelpers.createCoroutineUnintercepted(awaiter, awaiter, block))).resumeWith(VoidResult.INSTANCE);
        }
        // Registered after the lock is released; the handler gets the awaiter if the waiter is
        // cancelled.
        waiter.invokeOnCancellation(new CancelHandler(awaiter, (byte) 4));
        return waiter.getResult();
    }

    public final void dispatchChanges(TouchActionResolver event, PointerPass pass) {
        // Pending awaiters are appended to the active list under the lock; resuming then runs on
        // the active list, so awaiters added meanwhile land in pendingContinuations and are only
        // seen by a later dispatch.
        synchronized (lock) {
            PointerContinuationList activeContinuations = this.activeContinuations;
            PointerContinuationList pendingContinuations = this.pendingContinuations;
            activeContinuations.addAll(activeContinuations.size, pendingContinuations);
        }
        try {
            // Initial (ordinal 0) and Final (ordinal 2) walk the active awaiters from first to
            // last, Main (ordinal 1) from last to first; any other ordinal throws
            // UnmatchedBranchException.
            int ordinal = pass.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    PointerContinuationList activeContinuations = this.activeContinuations;
                    int i = activeContinuations.size - 1;
                    Object[] content = activeContinuations.content;
                    if (i < content.length) {
                        for (; i >= 0; i--) {
                            PointerAwaiter awaiter = (PointerAwaiter) content[i];
                            if (pass == awaiter.phase) {
                                CancellableWaiter waiter = awaiter.continuation;
                                if (waiter != null) {
                                    // Clearing the continuation before resuming means each waiter
                                    // is resumed at most once.
                                    awaiter.continuation = null;
                                    waiter.resumeWith(event);
                                }
                            }
                        }
                    }
                    return;
                }
                if (ordinal != 2) {
                    throw new UnmatchedBranchException();
                }
            }
            PointerContinuationList activeContinuations = this.activeContinuations;
            Object[] content = activeContinuations.content;
            int count = activeContinuations.size;
            for (int i = 0; i < count; i++) {
                PointerAwaiter awaiter = (PointerAwaiter) content[i];
                if (pass == awaiter.phase) {
                    CancellableWaiter waiter = awaiter.continuation;
                    if (waiter != null) {
                        awaiter.continuation = null;
                        waiter.resumeWith(event);
                    }
                }
            }
        } finally {
            // Clearing in finally keeps stale awaiters out of the next dispatch even when a resume
            // throws.
            this.activeContinuations.clear();
        }
    }

    /**
     * Cancels the handler coroutine with a PointerResetException and drops it, so the next
     * onPointerEvent launches a fresh one; with no job it does nothing.
     */
    public final void cancelPointerJob() {
        Job3 job = this.pointerJob;
        if (job != null) {
            job.cancel(new PointerResetException("Pointer input was reset", (byte) 2));
            this.pointerJob = null;
        }
    }

    @Override
    public final void onPointerCancel() {
        cancelPointerJob();
    }

    @Override
    public final float getFontScale() {
        return NodeUtils.requireOwner(this).density.getFontScale();
    }

    /**
     * Does nothing when lastEvent is null or none of its changes is still pressed.
     */
    @Override
    public final void dispatchSyntheticRelease() {
        TouchActionResolver lastEvent = this.lastEvent;
        if (lastEvent == null) {
            return;
        }
        List changes = lastEvent.changes;
        int size = changes.size();
        int i = 0;
        for (int i1 = 0; i1 < size; i1++) {
            if (((PointerChange) changes.get(i1)).pressed) {
                // Found a pressed change; every change of the event, pressed or not, is copied
                // into the release list, with the inner index starting again from zero.
                ArrayList list = new ArrayList<>(changes.size());
                int size1 = changes.size();
                for (; i < size1; i++) {
                    PointerChange change = (PointerChange) changes.get(i);
                    long id = change.id;
                    long position = change.position;
                    long uptimeMillis = change.uptimeMillis;
                    float pressure = change.pressure;
                    boolean pressed = change.pressed;
                    int type = change.type;
                    // Keeps id, time, position, pressure and type; false goes in the fourth slot,
                    // time and position are repeated in the sixth and seventh, and the old pressed
                    // flag fills the eighth and ninth.
                    list.add(new PointerChange(id, uptimeMillis, position, false, pressure, uptimeMillis, position, pressed, pressed, type, 0L, 1.0F, 0L));
                }
                TouchActionResolver release = new TouchActionResolver(list, null);
                currentEvent = release;
                // The release runs through Initial, Main and Final in that order, then lastEvent
                // is cleared so the same release is not sent twice.
                dispatchChanges(release, PointerPass.Initial);
                dispatchChanges(release, PointerPass.Main);
                dispatchChanges(release, PointerPass.Final);
                this.lastEvent = null;
                return;
            }
        }
    }
}
