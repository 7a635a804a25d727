/*
 * Runs requests for a token on the executor inside its HostIndex, either as a DispatchTask or as a
 * KeyedDispatch tied to the WorkRuntime. Both dispatch methods cast the fields, so they need an
 * instance built with the two-argument constructor.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;

public final class TaskDispatcher {
    public final Object processor;
    public final Object executorHolder;

    public TaskDispatcher(WorkRuntime processor, HostIndex executorHolder) {
        // The getClass calls make a null argument throw NullPointerException here.
        processor.getClass();
        executorHolder.getClass();
        this.processor = processor;
        this.executorHolder = executorHolder;
    }

    // Also used as a holder of a reference list and its reference queue.
    public TaskDispatcher() {
        // Starts with a 16-slot Reference array and an empty ReferenceQueue.
        this.processor = new ObjectVector(0, new Reference[16]);
        this.executorHolder = new ReferenceQueue<>();
    }

    public void dispatch(final ProjectKeyHolder startStopToken, final DispatchRequest stopReason) {
        startStopToken.getClass();
        HostIndex b = (HostIndex) this.executorHolder;
        DispatchTask runnable = new DispatchTask(this, startStopToken, stopReason, (byte) 2);
        ((JobExecutor) b.executor).execute(runnable);
    }

    public void dispatchWithIndex(final ProjectKeyHolder startStopToken, final int callerStartId) {
        startStopToken.getClass();
        HostIndex b = (HostIndex) this.executorHolder;
        KeyedDispatch task = new KeyedDispatch((WorkRuntime) this.processor, startStopToken, false, callerStartId);
        ((JobExecutor) b.executor).execute(task);
    }
}
