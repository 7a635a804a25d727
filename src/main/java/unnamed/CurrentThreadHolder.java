package unnamed;

/**
 * Per-thread holder of a {@link ThreadRef} bound to the current thread.
 */
public abstract class CurrentThreadHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal();

    /**
     * Lazily binds the calling thread on first use. Later calls on the same thread return the same
     * cached reference.
     */
    public static ThreadRef current() {
        ThreadLocal local = threadLocal;
        ThreadRef ref = (ThreadRef) local.get();
        if (ref == null) {
            ref = new ThreadBinding(Thread.currentThread());
            local.set(ref);
        }
        return ref;
    }
}
