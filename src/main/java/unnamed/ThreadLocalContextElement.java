/*
 * Context element that installs a value into a ThreadLocal while it is active. updateThreadContext
 * swaps the value in and returns the previous one, and that result must be passed to
 * restoreThreadContext to put it back. The key is built from the ThreadLocal.
 */
package unnamed;

public final class ThreadLocalContextElement implements ValueProvider4 {
    public final Object value;
    public final ThreadLocal threadLocal;
    public final ThreadLocalKey key;

    public ThreadLocalContextElement(Object obj, ThreadLocal threadLocal) {
        super();
        this.value = obj;
        this.threadLocal = threadLocal;
        this.key = new ThreadLocalKey(this.threadLocal);
    }

    @Override
    public final LifecycleScope get(ElementKey coroutineContextKey) {
        // A single element either is the match for the key or the context has none.
        return this.key.equals(coroutineContextKey) ? this : null;
    }

    @Override
    public final Object fold(BinaryFunction operation, Object obj) {
        return operation.invoke(obj, this);
    }

    @Override
    public final FlowCollector minusKey(ElementKey coroutineContextKey) {
        // Removing its own key leaves the empty context, and any other key leaves this element
        // unchanged.
        return this.key.equals(coroutineContextKey) ? EmptyContext.INSTANCE : this;
    }

    @Override
    public final ElementKey getKey() {
        return this.key;
    }

    @Override
    public final Object updateThreadContext() {
        ThreadLocal threadLocal = this.threadLocal;
        // The old value must be kept for restoreThreadContext. Two updates without a restore in
        // between lose the first saved value.
        Object objSwap = threadLocal.get();
        threadLocal.set(this.value);
        return objSwap;
    }

    @Override
    public final void restoreThreadContext(Object obj) {
        this.threadLocal.set(obj);
    }

    @Override
    public final FlowCollector plus(FlowCollector coroutineContext) {
        return GitPanelUtils.plusContext(this, coroutineContext);
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ")";
    }
}
