/*
 * Lifecycle observer with three behaviours chosen by kind. Kind 0 waits for ON_START, unregisters
 * itself, then calls onStarted once. Kind 1 turns a listener on at start, off at stop, and
 * disposes it and unregisters on destroy. Kind 2 looks up per-class callback info and sends each
 * event to the handlers registered for it.
 */
package unnamed;

import java.util.List;

public final class LifecycleEventHandler implements LifecycleHook {
    public final byte kind;
    public final Object handler;
    public final Object target;

    public LifecycleEventHandler(ObserverHolder holder) {
        this.kind = (byte) 2;
        this.target = holder;
        CallbackCache cache = CallbackCache.INSTANCE;
        Class<?> cls = holder.getClass();
        CallbackInfo info = (CallbackInfo) cache.cache.get(cls);
        // Uses the per-class entry when the cache has one, otherwise builds one for the holder's
        // class.
        this.handler = info == null ? cache.create(cls, null) : info;
    }

    public LifecycleEventHandler(StatusSource statusSource, LifecycleOwnerHolder owner) {
        this.kind = 0;
        this.target = owner;
        this.handler = statusSource;
    }

    public LifecycleEventHandler(Listener listener, ListenerSource listenerSource, LifecycleOwnerHolder owner) {
        this.kind = (byte) 1;
        this.handler = listener;
        this.target = owner;
    }

    @Override
    public final void onEvent(LifecycleSource source, LifecycleEvent event) {
        byte b = this.kind;
        Object obj = this.handler;
        Object obj2 = this.target;
        // Kinds 0 and 1 have their own cases, and every other kind, including 2, takes the
        // callback-info path.
        switch (b) {
            case 0:
                if (event == LifecycleEvent.ON_START) {
                    ((LifecycleOwnerHolder) obj2).remove(this);
                    ((StatusSource) obj).onStarted();
                }
                return;
            case 1:
                Listener listener = (Listener) obj;
                switch (event) {
                    case ON_START:
                        listener.setActive(true);
                        break;
                    case ON_STOP:
                        listener.setActive(false);
                        break;
                    case ON_DESTROY:
                        listener.dispose();
                        ((LifecycleOwnerHolder) obj2).remove(this);
                        break;
                    default:
                        break;
                }
                return;
            default:
                // Handlers for the exact event run first, then those registered for ON_ANY, each
                // given the same source and event.
                CallbackInfo.dispatch((List) ((CallbackInfo) obj).handlers.get(event), source, event, (ObserverHolder) obj2);
                CallbackInfo.dispatch((List) ((CallbackInfo) obj).handlers.get(LifecycleEvent.ON_ANY), source, event, (ObserverHolder) obj2);
                return;
        }
    }
}
