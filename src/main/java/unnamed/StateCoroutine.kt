/*
 * Forwards one captured value to a CaptureRequest2 as a suspending step: mode 0 sends the Bundle
 * as BundleState, any other mode sends the String as StringState. invoke builds a fresh copy, sets
 * its request from the second argument and starts it with invokeSuspend(Unit). If send suspends,
 * the later resume finds invoked already true and only checks the result.
 */
package unnamed

import android.os.Bundle
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Sends either a bundle or a string state to the captured request, chosen by captureMode.
class StateCoroutine(
  @JvmField val captureValue: Any?,
  continuation: Resumable?,
  @JvmField val captureMode: Byte,
) : SuspendBlock(4, continuation), QuadFunction {
  /**
   * Set before send is called, so a resume after suspension skips the send branch instead of
   * sending again.
   */
  @JvmField var invoked: Boolean = false
  /**
   * Must be set before invokeSuspend runs, because the send branch dereferences it with !!.
   */
  @JvmField var request: CaptureRequest2? = null

  override fun invokeSuspend(result: Any?): Any? {
    val suspended = COROUTINE_SUSPENDED
    when (captureMode) {
      0.toByte() -> {
        if (invoked) {
          if (!invoked) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          val target = request
          val bundle = captureValue as Bundle
          invoked = true
          // Passing this as the continuation lets send resume this object; a suspended marker is
          // returned upward unchanged.
          if (target!!.send(BundleState(bundle), this) === suspended) {
            return suspended
          }
        }
        return Unit
      }
      else -> {
        if (invoked) {
          if (!invoked) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          val target = request
          val value = captureValue as String
          invoked = true
          if (target!!.send(StringState(value), this) === suspended) {
            return suspended
          }
        }
        return Unit
      }
    }
  }

  override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
    val receiver = p2 as CaptureRequest2?
    val continuation = p4 as Resumable?
    when (captureMode) {
      0.toByte() -> {
        val coroutine = StateCoroutine(captureValue as Bundle?, continuation, 0.toByte())
        coroutine.request = receiver
        return coroutine.invokeSuspend(Unit)
      }
      else -> {
        // Any mode other than 0 is stored as 1, so the copy takes the string branch.
        val coroutine = StateCoroutine(captureValue as String?, continuation, 1.toByte())
        coroutine.request = receiver
        return coroutine.invokeSuspend(Unit)
      }
    }
  }
}
