/*
 * Each suspend entry point forwards to the matching start method on owner.
 */
package unnamed

class StartupLambda(private val owner: StartupOwner) {
    private suspend fun start() {
        owner.performStart()
    }

    private suspend fun startAlt() {
        owner.performAltStart()
    }
}
