/*
 * Binds one state owner to a lifecycle host and a PathParser under a tag, and allows one binding
 * at a time. attach marks itself attached, observes the host and registers the owner's state
 * provider. A destroy event clears the flag and removes the observer, so attach can succeed again
 * afterwards.
 */
package unnamed;

public final class LifecycleAttachment implements StateChangeObserver, AutoCloseable {
    public boolean attached;
    public final String tag;
    public final StateHandle owner;

    public LifecycleAttachment(String str, StateHandle stateHandle) {
        this.tag = str;
        this.owner = stateHandle;
    }

    public final StateHandle getOwner() {
        return this.owner;
    }

    public final void attach(PathParser pathParser, LifecycleHost host) {
        pathParser.getClass();
        host.getClass();
        // A second attach before destruction calls Logger2.fail and changes no registration.
        if (!this.attached) {
            this.attached = true;
            host.addObserver(this);
            // The owner's provider is cast to StateProvider, so any other type fails here with a
            // ClassCastException.
            StateProvider provider = (StateProvider) this.owner.state.provider;
            pathParser.registerProvider(this.tag, provider);
        } else {
            Logger2.fail("Already attached to lifecycleOwner");
        }
    }

    @Override
    public final void close() {
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        // Only ON_DESTROY is handled. The observer is removed from the host the event came from,
        // which need not be the host passed to attach.
        if (event == LifecycleEvent.ON_DESTROY) {
            this.attached = false;
            source.getHost().removeObserver(this);
        }
    }
}
