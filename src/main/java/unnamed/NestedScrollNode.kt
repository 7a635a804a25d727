/*
 * Chains nested scroll handling through a tree of nodes: each node pairs its own connection with
 * the nearest ancestor node of the same traverse key. Pre-scroll and pre-fling offer the delta to
 * the parent first and give this connection what remains; post-scroll and post-fling let this
 * connection consume first and pass the remainder up. A dispatcher is bound to the node while
 * attached, and its scopes are cleared on detach when this node still owns it.
 */
package unnamed

/**
 * Holds [connection] and passes scroll and fling deltas on to the nearest
 * [NestedScrollNode] ancestor.
 */
internal class NestedScrollNode(
    var connection: NestedScrollConnection,
    dispatcher: NestedScrollDispatcher?
) : Modifier.Node(),
    TraversableNode,
    NestedScrollConnection {

    /**
     * Null while attached; set in onDetach to the nearest ancestor so onPostFling can still reach
     * it after detach.
     */
    var parent: NestedScrollNode? = null

    /**
     * Uses the supplied dispatcher, or creates one that this node alone owns.
     */
    var resolvedDispatcher: NestedScrollDispatcher = dispatcher ?: NestedScrollDispatcher()

    override val traverseKey: Any = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    override fun onAttach() {
        val dispatcher = resolvedDispatcher
        dispatcher.ownerNode = this
        dispatcher.parent = null
        parent = null
        // Stored as a lambda so the scope is looked up again on every access rather than captured
        // once.
        dispatcher.nestedScope = { nestedCoroutineScope }
        dispatcher.scope = coroutineScope
    }

    override fun onDetach() {
        var ancestor: NestedScrollNode? = null
        // Returning false stops the walk after the first match, so ancestor is the nearest one, or
        // null at the root.
        traverseAncestors {
            ancestor = it
            false
        }
        parent = ancestor
        resolvedDispatcher.parent = parent
        // if this was the scope owner, lets clean it up
        if (resolvedDispatcher.ownerNode == this) {
            resolvedDispatcher.ownerNode = null
            resolvedDispatcher.scope = null
            resolvedDispatcher.nestedScope = { null }
        }
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        // Example: available 10, this connection takes 4, so the parent sees consumed + 4 and
        // available 6, and the sum is returned.
        val selfConsumed = connection.onPostScroll(
            consumed = consumed,
            available = available,
            source = source
        )
        val parentConsumed = if (isAttached) {
            findNestedScrollParent()?.onPostScroll(
                consumed = consumed + selfConsumed,
                available = available - selfConsumed,
                source = source
            ) ?: Offset.Zero
        } else {
            Offset.Zero
        }
        return selfConsumed + parentConsumed
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // The parent gets first claim; this connection only sees available minus what the parent
        // took.
        val parentConsumed = if (isAttached) {
            findNestedScrollParent()?.onPreScroll(
                available = available,
                source = source
            ) ?: Offset.Zero
        } else {
            Offset.Zero
        }
        val selfConsumed = connection.onPreScroll(
            available = available - parentConsumed,
            source = source
        )
        return parentConsumed + selfConsumed
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val parentConsumed = if (isAttached) {
            findNestedScrollParent()?.onPreFling(available) ?: Velocity.Zero
        } else {
            Velocity.Zero
        }
        // Same parent-first order as onPreScroll, applied to velocity.
        val selfConsumed = connection.onPreFling(available = available - parentConsumed)
        return parentConsumed + selfConsumed
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val selfConsumed = connection.onPostFling(
            consumed = consumed,
            available = available
        )
        // once detached, the ancestor found on detach still receives the fling
        val parentNode = if (isAttached) findNestedScrollParent() else parent
        val parentConsumed = parentNode?.onPostFling(
            consumed = consumed + selfConsumed,
            available = available - selfConsumed
        ) ?: Velocity.Zero
        return selfConsumed + parentConsumed
    }

    val nestedCoroutineScope: CoroutineScope
        get() {
            // Recurses upward, so the topmost ancestor with an active scope wins over this node's
            // own dispatcher scope.
            val parentScope = findNestedScrollParent()?.nestedCoroutineScope
            if (parentScope != null && parentScope.isActive) return parentScope
            // Throws when no active ancestor scope exists and the dispatcher has no scope, as
            // after detach.
            return resolvedDispatcher.scope
                ?: throw IllegalStateException(
                    "in order to access nested coroutine scope you need to " +
                        "attach dispatcher to the `Modifier.nestedScroll` first."
                )
        }

    /**
     * Always null when detached, which also turns every parent hand-off above into a zero result.
     */
    fun findNestedScrollParent(): NestedScrollNode? =
        if (isAttached) findNearestAncestor() else null
}
