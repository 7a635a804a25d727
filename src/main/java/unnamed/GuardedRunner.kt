package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

/**
 * Runs one step through the session's supervision at default priority, marking the session as
 * running meanwhile. However it ends, both flags are cleared and the owner is closed, with the
 * cancellation if the step was cancelled.
 */
private suspend fun CoroutineScope.GuardedRunner(
  session: GuardedSession,
  step: StepSpec,
  target: StepTarget,
  stamp: Long,
) {
  val owner = session.owner
  val job = coroutineContext.job
  var cancellation: CancellationException? = null
  try {
    session.running = true
    session.supervision.runExclusive(Priority.Default) {
      runStep(step, session, target, stamp, job)
    }
    // Settled only when the step finishes without throwing.
    owner.settle()
  } catch (e: CancellationException) {
    // Kept so the owner is closed with the cancellation, then rethrown so the caller's
    // cancellation still propagates.
    cancellation = e
    throw e
  } finally {
    // Runs on every exit; requested is cleared only after the owner is closed.
    session.running = false
    owner.close(cancellation)
    session.requested = false
  }
}
