/*
 * Feeds the children held in a queue's state to collector. A single ChildNode state yields its one
 * child. An IncompleteState's node list yields each ChildNode's child in list order.
 */
package unnamed

class ListNodeScan(
    private val queue: CameraSessionCallback,
) : CoroutineBase() {

    lateinit var collector: CollectorScope

    public suspend fun run() {
        val state = queue.state
        if (state is ChildNode) {
            collector.produce(state.child)
            return
        }
        // Any other state, or a null list, produces nothing.
        if (state !is IncompleteState) return
        val list = state.list ?: return
        // Walk the circular node list until it wraps back to its head
        var node: LinkedNode = list.next as LinkedNode
        while (node != list) {
            if (node is ChildNode) {
                collector.produce(node.child)
            }
            node = node.nextNode
        }
    }

}
