/*
 * Passes fling events to the parent of the attached nested-scroll node, and hands out a coroutine
 * scope through a replaceable provider. All fields are set from outside.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedScrollResolver {
    var nestedScrollNode: ScrollNode? = null
    var fallbackNode: ScrollNode? = null
    var scope: CoroutineScope? = null
    var scopeProvider: () -> Any? = BoundLambda(this, 25.toByte())

    /**
     * A parent always wins. With no node or no fallback, the result is zero velocity.
     */
    suspend fun afterFling(consumed: Long, available: Long): FlingVelocity {
        // Without a parent node the fling goes to the fallback node
        if (nestedScrollNode?.parentNode() == null) {
            return fallbackNode?.postFling(consumed, available) ?: FlingVelocity(0L)
        }
        return nestedScrollNode?.parentNode()?.postFling(consumed, available) ?: FlingVelocity(0L)
    }

    suspend fun beforeFling(available: Long): FlingVelocity {
        return nestedScrollNode?.parentNode()?.preFling(available) ?: FlingVelocity(0L)
    }

    /**
     * Throws IllegalStateException whenever the provider returns null.
     */
    fun nestedScope(): CoroutineScope {
        return scopeProvider() as CoroutineScope?
            ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }
}
