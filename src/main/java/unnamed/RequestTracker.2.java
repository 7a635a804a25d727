/*
 * Holds an owner function, an optional count and timeout, and a FailableDeferred of events. Each
 * of the three lifecycle callbacks, start, stop and release, sends the same RequestEvent(3, null)
 * to events.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class RequestTracker implements TrackerLifecycle {

    public final Function1 owner;
    public final Integer count;
    public final Long timeout;

    public RequestTracker(Function1 owner, Integer count, Long timeout) {
        this.owner = owner;
        this.count = count;
        this.timeout = timeout;
        // events is created in the constructor, so every callback has a target from the start.
        this.events = new FailableDeferred();
    }

    public final FailableDeferred events;
    public PendingJob job;
    public volatile ResultSnapshot cachedResult;
    public volatile Long cachedId;

    @Override
    public final void start() {
        RequestEvent requestEvent = new RequestEvent(3, null);
        events.send(requestEvent);
    }

    @Override
    public final void stop() {
        RequestEvent requestEvent = new RequestEvent(3, null);
        events.send(requestEvent);
    }

    @Override
    public final void release() {
        RequestEvent requestEvent = new RequestEvent(3, null);
        events.send(requestEvent);
    }
}
