/*
 * Handles a HostLink by asking the StartCache to await the request's pending start, then reports
 * the outcome to the LoadController.
 */
package unnamed

import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.StartFound

class StartLauncher(
    private val launcher: StartCache,
    private val request: Unconfirmed,
    private val presenter: LoadController,
    private val hostFactory: (Any?, Any?, Any?) -> Any?,
) : suspend (HostLink) -> Unit {
    override suspend operator fun invoke(link: HostLink) {
        val pending = request.pending
        val task = SuspendTask2(hostFactory, link, null, 11)
        val step = LinkStep(link, null, 3)
        val cache = launcher.awaitStart(pending, task, step)
        // A null result means the start was already settled and InProgress means it is still
        // starting, and each is shown as an error, while Started does nothing.
        if (cache == null) {
            presenter.errorMessage.value = "That start was already settled, so nothing was asked."
        } else if (cache !is StartFound.Started) {
            if (cache == StartFound.InProgress) {
                presenter.errorMessage.value = "It's still starting on the computer. Check again in a moment."
            } else {
                // Any other result replaces the request, keeping its hostId, pending and replaces.
                presenter.setResult(Unconfirmed(request.hostId, pending, request.replaces, cache))
            }
        }
    }
}
