/*
 * Drains a FrameScheduler's queued tasks from two entry points, a Choreographer frame callback and
 * a Runnable. On a frame, it swaps out the callbacks collected since the last frame while holding
 * the scheduler lock, then calls them outside the lock. When run as a Runnable and no callbacks
 * are waiting, it unregisters itself from the Choreographer and clears frameScheduled, which keeps
 * the scheduler flag in step with the registration.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameDispatcher implements Choreographer.FrameCallback, Runnable {
    public final FrameScheduler scheduler;

    public FrameDispatcher(FrameScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        // The frame came first, so any pending post of this same object to the handler is dropped
        // and the queue is not drained twice.
        scheduler.handler.removeCallbacks(this);
        scheduler.runQueuedTasks();
        FrameScheduler scheduler = this.scheduler;
        ArrayList<Choreographer.FrameCallback> callbacks;
        synchronized(scheduler.lock) {
            if (!scheduler.frameScheduled) {
                // With no frame requested, only the task queue is drained and no callbacks run.
                return;
            }

            scheduler.frameScheduled = false;
            // Swap the lists so callbacks posted while dispatching go to the next frame.
            callbacks = scheduler.pendingCallbacks;
            scheduler.pendingCallbacks = scheduler.nextCallbacks;
            scheduler.nextCallbacks = callbacks;
        }
        // Callbacks run outside the lock, so any callback they post lands in the swapped-in list
        // for the next frame.
        int count = callbacks.size();
        for (int i = 0; i < count; i++) {
            callbacks.get(i).doFrame(frameTimeNanos);
        }
        // Cleared so that the next swap hands back an empty list.
        callbacks.clear();
    }

    @Override
    public void run() {
        scheduler.runQueuedTasks();
        FrameScheduler scheduler = this.scheduler;
        synchronized(scheduler.lock) {
            if (scheduler.pendingCallbacks.isEmpty()) {
                scheduler.choreographer.removeFrameCallback(this);
                scheduler.frameScheduled = false;
            }
        }
    }
}
