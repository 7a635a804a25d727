/*
 * Dispatches on caseId to one of five suspend bodies. Each case casts receiver, argument and
 * parameter to the types it expects, so a mismatched triple fails with a ClassCastException rather
 * than taking another branch.
 */
package unnamed

import android.util.Log

import androidx.glance.session.SessionWorker

import java.util.LinkedHashMap

// Runs one of several suspend bodies, chosen by caseId.
internal class CameraSessionLambda(
  private val receiver: Any?,
  private val argument: Any?,
  private val parameter: Any?,
  private val caseId: Byte,
) {

  suspend operator fun invoke(): Any? {
    when (caseId.toInt()) {

      0 -> {
        val owner = receiver as TargetOwner
        owner.setTarget(argument)
        Restartables.restartOnChange(
          TargetOwnerSnapshot(owner, 3),
          RestartBlock(parameter as suspend (Any?, Any?, Any?) -> Unit, owner, null, 5),
        )
        return Unit
      }

      // Clears any running animation and seek time, then moves both the transition and the state
      // to argument with the fraction at zero.
      1 -> {
        val state = receiver as SeekableState
        val transition = parameter as StateTransition
        state.stopAnimations()
        val targetHolder = state.targetHolder
        state.lastSeekNanos = Long.MIN_VALUE
        state.setFraction(0f)
        // -4: already the current value, -5: already the target, -3: a new value
        val newStatus = when (argument) {
          state.currentHolder.value -> -4f

          targetHolder.value -> -5f

          else -> -3f
        }
        transition.setTarget(argument)
        transition.setPlayTime(0L)
        targetHolder.value = argument
        state.setFraction(0f)
        state.setCurrent(argument)
        transition.resetFraction(newStatus)
        // Only a new value waits for a frame before the transition is finished.
        if (newStatus == -3f) {
          state.awaitFrame()
        }
        transition.finish()
        return Unit
      }

      // The session runs with fields taken from the worker, and the case returns a finished work
      // outcome once runSession returns.
      2 -> {
        val worker = argument as SessionWorker
        Sessions.runSession(
          receiver as SessionScope,
          worker.a,
          parameter as SessionHandle,
          worker.i,
          WorkerCallback(worker, 4),
        )
        return WorkOutcome.done()
      }

      3 -> {
        return (receiver as CameraSession).setParameters(
          ParameterType.DEFAULT,
          argument as Map<*, *>,
          parameter as ParameterPriority,
        )
      }

      else -> {
        // Every caseId other than 0 to 3, negatives included, lands here.
        val session = receiver as CameraSession
        if (Logging.isLoggable(3, "CXCP")) {
          Log.d("CXCP", "UseCaseCameraRequestControlImpl#updateCamera2ConfigAsync")
        }
        val configs = session.configs
        val builder = Camera2ConfigBuilder(0)
        builder.insertAll(argument as Camera2Config)
        // The parameter map is copied into a LinkedHashMap, and the entry replaces whatever was
        // stored under CAMERA2_CAMERA_CONTROL. mergeConfigs then reads the updated map, so the
        // store has to come first.
        val entry = RequestConfig(builder, LinkedHashMap(parameter as Map<*, *>), null, 12)
        configs[ParameterType.CAMERA2_CAMERA_CONTROL] = entry
        val merged = CameraSession.mergeConfigs(session.configs)
        return session.applyConfig(merged, null)
      }
    }
  }
}
