/*
 * Calling invoke always throws NullPointerException.
 */
package unnamed

class NoOpSuspendLambda {
    suspend operator fun invoke() {
        throw NullPointerException()
    }
}
