/*
 * Keeps an observer's entry in a shared registration list in step with lifecycle events. The
 * observer is added on start and removed on stop, and with keepRegistered it is added back on
 * every event.
 */
package unnamed;

import java.util.List;

public final class LifecycleListRegistrar implements LifecycleObserver {
    public final boolean keepRegistered;
    public final List registrations;
    public final ListItem observer;

    public LifecycleListRegistrar(ListItem observer, List registrations, boolean keepRegistered) {
        this.keepRegistered = keepRegistered;
        this.registrations = registrations;
        this.observer = observer;
    }

    @Override // unnamed.LifecycleObserver
    public final void onStateChanged(Owner owner, Event event) {
        boolean keepRegistered = this.keepRegistered;
        List registrations = this.registrations;
        ListItem observer = this.observer;
        // The contains checks keep the list free of duplicates. With keepRegistered set, an
        // ON_STOP event first adds the observer and then removes it, leaving it absent.
        if (keepRegistered && !registrations.contains(observer)) {
            registrations.add(observer);
        }
        if (event == Event.ON_START && !registrations.contains(observer)) {
            registrations.add(observer);
        }
        if (event == Event.ON_STOP) {
            registrations.remove(observer);
        }
    }
}
