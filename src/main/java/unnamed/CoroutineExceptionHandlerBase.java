/*
 * Abstract context element identified by a fixed key. Lookup, key removal and combining with
 * another context are delegated to GitPanelUtils helpers, which receive this element.
 */
package unnamed;

public abstract class CoroutineExceptionHandlerBase implements LifecycleScope {
    public final ElementKey key;

    public CoroutineExceptionHandlerBase(ElementKey key) {
        super();
        this.key = key;
    }

    @Override
    public LifecycleScope get(ElementKey elementKey) {
        return GitPanelUtils.getElementByKey(this, elementKey);
    }

    @Override
    public final Object fold(BinaryFunction operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public FlowCollector minusKey(ElementKey elementKey) {
        return GitPanelUtils.removeKeyElement(this, elementKey);
    }

    @Override
    public final ElementKey getKey() {
        return this.key;
    }

    @Override
    public final FlowCollector plus(FlowCollector coroutineContext) {
        return GitPanelUtils.plusContext(this, coroutineContext);
    }
}
