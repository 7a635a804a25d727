/*
 * Pairs a listener with a scheduled executor and gives the pair value equality and hashing.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 *  A wrapper for a Listener and an Executor.
 */
public final class ListenerWrapper {

    public final Listener listener;
    public final ScheduledExecutorService executor;

    public ListenerWrapper(Listener listener, ScheduledExecutorService executor) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public boolean equals(Object obj) {
        // Listeners match by identity and executors by equals; a null executor makes this method
        // and hashCode throw NullPointerException.
        if (this != obj) {
            if (!(obj instanceof ListenerWrapper)) return false;
            else {
                ListenerWrapper other = (ListenerWrapper) obj;
                if (this.listener != other.listener) return false;
                else if (!this.executor.equals(other.executor)) return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The same listener object always yields the same hash, so this stays consistent with
        // equals.
        return this.listener.hashCode() * 31 + this.executor.hashCode();
    }

    @Override
    public String toString() {
        return "ListenerWrapper(listener=" + this.listener + ", executor=" + this.executor + ")";
    }
}
