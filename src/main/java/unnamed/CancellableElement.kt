/*
 * Wraps an ActionRunner as a modifier element whose modify runs the block through the delegate and
 * then throws CancellationException. Key lookup, key removal and context combining are handed to
 * GitPanelUtils helpers.
 */
package unnamed

import java.util.concurrent.CancellationException

class CancellableElement(
    private val delegate: ActionRunner,
) : ModifierElement {

    public override operator fun get(key: Any): Any? = GitPanelUtils.getElementByKey(this, key)

    /**
     * Folding visits only this element, so operation runs exactly once.
     */
    public override fun <R> fold(initial: R, operation: (R, Any) -> R): R = operation(initial, this)

    public override suspend fun modify(block: BinaryFunction) {
        delegate.execute(block)
        // Once the delegate returns, the call always ends in cancellation
        throw CancellationException()
    }

    public override fun removeKey(key: Any): Any = GitPanelUtils.removeKeyElement(this, key)

    public override fun plus(context: Any): Any = GitPanelUtils.plusContext(this, context)

}
