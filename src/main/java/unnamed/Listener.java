/*
 * Contract for a subscriber: receive its token, try to accept requests, cancel, and toggle muted
 * and paused.
 */
package unnamed;

public interface Listener {
    void onSubscribe(SubscriptionToken subscription);

    boolean tryAccept(AcceptRequest request, AcceptContext context);

    void cancel();

    void setMuted(boolean muted);

    void setPaused(boolean paused);
}
