/*
 * Declares an event callback plus a check, by event type and key, on whether to notify.
 */
package unnamed;

public interface EventListener {
    void onEvent(Event event);

    boolean shouldNotify(Object eventType, Object key);
}
