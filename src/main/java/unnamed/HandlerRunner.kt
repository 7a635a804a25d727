/*
 * Keeps handlers in a HandlerList backed by a 16-slot array. For each event, it walks the first
 * size entries in order, passing each one to dispatchToAncestors with a TaskRunner3 built from the
 * event and tag 9.
 */
package unnamed

class HandlerRunner {
    val handlers = HandlerList(0, arrayOfNulls<Handler3>(16))

    /** Passes [event] to every registered handler in turn. */
    suspend fun dispatch(event: EventArg) {
        val content = handlers.content
        val size = handlers.size
        for (i in 0 until size) {
            val item = content[i] as Handler3
            ComposeUtils.dispatchToAncestors(item, TaskRunner3(event, 9.toByte()))
        }
    }
}
