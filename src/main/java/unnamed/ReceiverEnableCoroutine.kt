/*
 * Performs one action on scope chosen by marker, casting scope to the type that action needs, so a
 * marker paired with the wrong scope throws ClassCastException. Markers 0 and 3 return their
 * call's result; the others return Unit.
 */
package unnamed

import android.content.ComponentName
import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.impl.background.systemalarm.RescheduleReceiver

import com.privinix.mobile.MainActivity

private suspend fun ReceiverEnableCoroutine(
    marker: Byte,
    scope: Any,
    callerIsIdempotent: Boolean = false,
): Any? {
    return when (marker.toInt()) {
        0 -> (scope as CoroutineWorker).c()
        1 -> {
            (scope as Invoker).send(InvokeMode.PRIMARY)
            Unit
        }
        2 -> {
            (scope as PendingTask).execute()
            Unit
        }
        3 -> {
            val activity = scope as MainActivity
            val state = activity.getGraph().store.state
            (state.X as fh5).b(FlowAction(activity, 1))
        }
        4 -> {
            (scope as SuspendAction2).perform()
            Unit
        }
        else -> {
            // The default case needs a Context to build the ComponentName for RescheduleReceiver;
            // its package manager, that component, callerIsIdempotent and d14.X go to f14.a.
            val context = scope as Context
            f14.a(
                context.packageManager,
                ComponentName(context, (RescheduleReceiver::class).java),
                callerIsIdempotent,
                d14.X,
            )
            Unit
        }
    }
}
